package app.bundle

import android.os.Bundle

/**
 * A Bundle holding the given key/value pairs (the app's import of androidx's bundleOf).
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
