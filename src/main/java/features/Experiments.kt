package features

import app.analytics2.AnalyticsTracker

/**
 * Screens whose showing moves the user's experiment state along.
 */
object Experiments {
    object ExploreStocks {
        fun onScreenShown() = AnalyticsTracker.PaymentTracker.trackExploreScreen()
    }
}
