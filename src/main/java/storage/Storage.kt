package storage

import android.content.Context

/**
 * Deletes the app's cache directory and everything in it; true when all of it was deleted.
 */
fun Context.clearCache(): Boolean = cacheDir.deleteRecursively()
