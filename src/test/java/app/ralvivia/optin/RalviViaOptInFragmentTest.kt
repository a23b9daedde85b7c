package app.ralvivia.optin

import app.rewards.RewardsTestSupport.signedInHome
import app.rewards.RewardsTestSupport.tap
import app.rewards.RewardsTestSupport.texts
import app.rewards.RewardsTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import java.util.concurrent.Executors

/** Job 40: the rewards-portal opt-in stores the user's answer and the rewards tab follows it. */
@RunWith(RobolectricTestRunner::class)
class RalviViaOptInFragmentTest {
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
    }

    @Test
    fun yesStoresTheOptInAndShowsTheRewardsTab() {
        val home = signedInHome()
        val rewardsTab = home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_rewards_portal)
        home.showFragment(RalviViaOptInFragment.newInstance())
        val root = home.window.decorView
        waitUntil("the opt-in card") { texts(root).contains(home.getString(R.string.looking_for_more)) }
        // Jamie hasn't opted in yet, so the rewards-portal tab stays hidden until the answer.
        waitUntil("the rewards tab to hide") { !rewardsTab.isVisible }

        tap(root, home.getString(R.string.lets_go))

        waitUntil("the opt-in to close") { home.supportFragmentManager.fragments.none { it is RalviViaOptInFragment } }
        assertTrue(api.requests().any { it.body().contains("CreateUserFeatureOptInResponse") && it.body().contains("YES") })
        assertTrue(rewardsTab.isVisible)
        // Earn more then reads the user again, and the stored user is opted in.
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        waitUntil("the stored opt-in") {
            Executors.newSingleThreadExecutor().submit<Boolean?> { app.database.userDao().getUsers().firstOrNull()?.isOptedIn }.get() == true
        }
    }
}
