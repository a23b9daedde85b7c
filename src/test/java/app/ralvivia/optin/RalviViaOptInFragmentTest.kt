package app.ralvivia.optin

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 40: the rewards-portal opt-in stores the user's answer and the rewards tab follows it. */
class RalviViaOptInFragmentTest : AgainstApiStandIn() {
    @Test
    fun yesStoresTheOptInAndShowsTheRewardsTab() {
        val home = openHomeSignedIn()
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
