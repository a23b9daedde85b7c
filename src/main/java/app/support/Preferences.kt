package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.saveBooleanPref(key: String, value: Boolean) {
    PreferencesProvider.getPreferences(this).edit().putBoolean(key, value).apply()
}

/**
 * The stored flag, or default when none is stored or there is no context.
 */
fun getBooleanPreference(context: Context?, key: String, default: Boolean): Boolean =
    context?.let { PreferencesProvider.getPreferences(it).getBoolean(key, default) } ?: default

/**
 * Opens the app's store page in the Play Store app, or in the browser when there is no store app.
 */
fun Context.openInPlayStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

@JvmName("openInPlayStoreOf")
fun openInPlayStore(context: Context, packageName: String) = context.openInPlayStore(packageName)
