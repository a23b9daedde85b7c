package app.rewards

import com.pelsario.learnandearn.R
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tapTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** With the flag on, the points tab shows the points balance and the offer groups. */
class PointsMarketplaceFragmentTest : AgainstApiStandIn() {
    @Test
    fun pointsTabShowsBalanceAndOffers() {
        // The flag service (Leanplum) turns the points marketplace on.
        setFlag("flag_points_marketplace_enabled")
        val home = openHomeSignedIn()
        tapTab(home, R.id.menu_points_marketplace)

        // Jamie has 1250 points on the stand-in.
        waitUntil("the points balance") { texts(home.window.decorView).contains("1250") }
        val bodies = api.requests().map { it.body() }
        assertTrue(bodies.any { it.contains("AvailableSponsorOfferGroups") })
        assertTrue(bodies.any { it.contains("AvailableUserFundedOfferGroups") })
    }
}
