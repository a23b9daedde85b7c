package app.account.fragments2


import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 28: the account tab lists its menu with Jamie's account-strength progress, and its rows lead on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class AccountFragment2Test {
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
        stopKoin()
    }

    @Test
    fun accountTabShowsTheMenuAndOpensHelp() {
        val home = openAccountTab()
        // One of Jamie's five strength tasks is done.
        waitUntil("the strength banner") { shownTexts(home).contains("1/5") }
        assertTrue(shownTexts(home).containsAll(listOf("Your account", "Activity", "Settings", "Help")))
        assertTrue(RegistrationTestSupport.sent(api, "UserAccountStrengthTasks"))

        tap(home, "Help")
        waitUntil("the help screen") { home.getCurrentFragment() is HelpFragment }
    }
}
