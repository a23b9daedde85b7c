/*
 * Sends screen views to Firebase Analytics for one Activity. The Firebase instance is created
 * lazily on the first call, and trackScreen is an alias that forwards to logScreenView.
 */
package app.analytics2

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class AnalyticsHelper(val activity: Activity) {
    /**
     * Lazy so that FirebaseAnalytics.getInstance runs only on the first logging or user-id call,
     * not when the helper is built.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(activity)
    }

    fun setUserId(userId: String?) {
        this.firebaseAnalytics.setUserId(userId)
    }

    fun trackScreen(page: String) = logScreenView(page)

    fun logScreenView(page: String) {
        // Each screen_view event carries the page under two keys, the custom "screen" and
        // Firebase's standard SCREEN_NAME, both holding the same value.
        firebaseAnalytics.logEvent(
            "screen_view",
            ParametersBuilder().apply {
                param("screen", page)
                param(FirebaseAnalytics.Param.SCREEN_NAME, page)
            }.bundle
        )
    }
}
