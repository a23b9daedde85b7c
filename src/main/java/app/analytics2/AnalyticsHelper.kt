package app.analytics2

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import sh.a_2

class AnalyticsHelper(val activity: Activity) {
    /**
     * Lazy, so Firebase is looked up on first use rather than at construction.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(activity)
    }

    /**
     * A null userId clears the Firebase user id.
     */
    fun setUserId(userId: String?) {
        this.firebaseAnalytics.setUserId(userId)
    }

    fun logScreenView(page: String) {
        firebaseAnalytics.logEvent(
            "screen_view",
            a_2().apply {
                b("screen", page)
            }.a()
        )
    }
}
