package app.rewards

import app.rewards.RewardsTestSupport.signedInHome
import app.rewards.RewardsTestSupport.texts
import app.rewards.RewardsTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.leanplum.internal.VarCache
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 37: with the flag on, the points tab shows the points balance and the offer groups. */
@RunWith(RobolectricTestRunner::class)
class PointsMarketplaceFragmentTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiServer.start(0)
            System.setProperty("api.host", api.baseUrl().removePrefix("http://"))
        }

        @AfterClass
        @JvmStatic
        fun stopApi() = api.stop()
    }

    @After
    fun stopOffersSdk() {
        // The next test must not find Jamie signed in.
        RegistrationTestSupport.clearStoredData()
        stopKoin()
        // The flag goes back to its default for the tests that run after this one.
        VarCache.applyVariableDiffs(emptyMap(), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
    }

    @Test
    fun pointsTabShowsBalanceAndOffers() {
        // The flag service (Leanplum) turns the points marketplace on.
        VarCache.applyVariableDiffs(mapOf("flag_points_marketplace_enabled" to true), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        val home = signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_points_marketplace

        // Jamie has 1250 points on the stand-in.
        waitUntil("the points balance") { texts(home.window.decorView).contains("1250") }
        val bodies = api.requests().map { it.body() }
        assertTrue(bodies.any { it.contains("AvailableSponsorOfferGroups") })
        assertTrue(bodies.any { it.contains("AvailableUserFundedOfferGroups") })
    }
}
