package prefs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.PreferencesProvider
import com.pelsario.learnandearn.R

/**
 * Gives the refresh spinner the app's purple.
 */
fun SwipeRefreshLayout.styleSwipeRefresh() {
    setColorSchemeResources(R.color.purple)
}

/**
 * Opens the dialer with the number filled in; a missing number does nothing.
 */
fun dial(context: Context, phoneNumber: String?) {
    if (phoneNumber == null) return
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/**
 * The stored text, or null when none is stored.
 */
fun getPreferenceString(context: Context, key: String): String? =
    PreferencesProvider.getPreferences(context).getString(key, null)

/**
 * Stores the text; null removes the key.
 */
fun setPreferenceString(context: Context, key: String, value: String?) {
    PreferencesProvider.getPreferences(context).edit().putString(key, value).apply()
}

fun removePreference(context: Context, key: String) {
    PreferencesProvider.getPreferences(context).edit().remove(key).apply()
}
