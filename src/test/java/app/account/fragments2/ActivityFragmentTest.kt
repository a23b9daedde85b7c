package app.account.fragments2

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.pullToRefresh
import app.account.fragments2.AccountTestSupport.openAccountTab
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelsario.learnandearn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.pause
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import stubs.ApiServer

/**
 * The activity screen lists Jamie's rewards, and the category filter switches to the fees; a tab picked while the
 * previous tab's fetch still runs stays shown when that fetch ends; a failed fetch leaves later taps working, and a pull
 * to refresh leaves one fetch per tab.
 */
@Config(qualifiers = WHOLE_SCREEN)
class ActivityFragmentTest : AgainstApiStandIn() {
    @Test
    fun activityListsRewardsThenFees() {
        val home = openAccountTab()
        tap(home, "Activity")
        waitUntil("the rewards") { texts(home).contains("Build a Budget") }

        tap(home, "\uD83D\uDCB5 Expenses")
        waitUntil("the fees") { texts(home).contains("Charged fee") }
    }

    @Test
    fun aLateFetchOfTheTabLeftDoesNotReplaceTheTabPicked() {
        val home = openAccountTab()
        tap(home, "Activity")
        waitUntil("the rewards") { texts(home).contains("Build a Budget") }

        // The stand-in holds the fees' answer while Income (fetched already) is picked again.
        synchronized(api) {
            tap(home, "\uD83D\uDCB5 Expenses")
            pause(1000)
            tap(home, "\uD83C\uDF3F Income")
            pause(1000)
        }
        pause(3000)
        assertTrue(texts(home).contains("Build a Budget"))
        assertFalse(texts(home).contains("Charged fee"))
    }

    @Test
    fun aFailedFetchLeavesLaterTabsLoading() {
        val home = openAccountTab()
        tap(home, "Activity")
        waitUntil("the rewards") { texts(home).contains("Build a Budget") }

        // The API is down while the fees are fetched, then back on the same port.
        val port = api.baseUrl().substringAfterLast(':').toInt()
        api.stop()
        tap(home, "\uD83D\uDCB5 Expenses")
        pause(2000)
        api = ApiServer.start(port)
        tap(home, "\uD83D\uDCB5 Expenses")
        waitUntil("the fees") { texts(home).contains("Charged fee") }
    }

    @Test
    fun aPullToRefreshFetchesATabOnce() {
        val home = openAccountTab()
        tap(home, "Activity")
        waitUntil("the rewards") { texts(home).contains("Build a Budget") }

        val loader = home.findViewById<SwipeRefreshLayout>(R.id.srl_loader)
        pullToRefresh(loader)
        waitUntil("the refresh") { !loader.isRefreshing }
        fun feeFetches() = api.requests().count { "query ChargedFees" in (it.body() ?: "") }
        val before = feeFetches()
        tap(home, "\uD83D\uDCB5 Expenses")
        waitUntil("the fees") { texts(home).contains("Charged fee") }
        pause(1000)
        assertEquals(before + 1, feeFetches())
    }
}
