package app.ralvivia.optin

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openFromLauncher
import org.robolectric.Robolectric
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.composeNodes
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.startedUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A new individual user's answer to the rewards-portal opt-in is stored, and the rewards tab follows it. */
class RalviViaOptInFragmentTest : AgainstApiStandIn() {
    /** Home, from the launcher, of a user (the stand-in's [token]) who hasn't answered the opt-in: it opens on the opt-in card. */
    private fun optInCard(token: String): HomeActivity {
        val home = openHomeSignedIn(token)
        waitUntil("the opt-in card") { texts(home).contains(home.getString(R.string.looking_for_more)) }
        return home
    }

    private fun rewardsTab(home: HomeActivity) =
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_rewards_portal)

    /** The opt-in answers the stand-in received from the user of [token]. */
    private fun answers(token: String) = api.requests().filter { it.header("AuthorizationToken") == token }
        .map { it.body() ?: "" }.filter { "CreateUserFeatureOptInResponse" in it }

    @Test
    fun noIsStoredAndTheRewardsTabStaysHiddenAtTheNextStart() {
        val home = optInCard("tok-casey")
        // Casey hasn't opted in, so the rewards-portal tab is hidden.
        waitUntil("the rewards tab to hide") { !rewardsTab(home).isVisible }

        // No is the card's close button.
        composeNodes(home.window.decorView).first { home.getString(R.string.content_desc_close) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil("the opt-in to close") { home.supportFragmentManager.fragments.none { it is RalviViaOptInFragment } }
        val answers = answers("tok-casey")
        assertEquals(1, answers.size)
        assertTrue(answers[0], "\"responseType\":\"NO\"" in answers[0])

        // The next start, from the launcher, reads the answer: the tab stays hidden and the card doesn't come back.
        openFromLauncher()
        val next = Robolectric.buildActivity(HomeActivity::class.java, nextStarted()).setup().get()
        waitUntil("the home feed") { texts(next).contains("Topics") }
        assertFalse(rewardsTab(next).isVisible)
        assertFalse(texts(next).contains(next.getString(R.string.looking_for_more)))
    }

    @Test
    fun yesIsStoredAndOpensThePortal() {
        val home = optInCard("tok-drew")
        tap(home, home.getString(R.string.lets_go))

        waitUntil("the opt-in to close") { home.supportFragmentManager.fragments.none { it is RalviViaOptInFragment } }
        assertTrue(answers("tok-drew").single().contains("\"responseType\":\"YES\""))
        assertTrue(rewardsTab(home).isVisible)
        startedUntil(ATMOffersActivity::class.java.name)
    }
}
