package app.account.fragments2


import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.tapRow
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

/** Job 31: account info shows Jamie's profile from the stand-in, and the class-code row opens its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class AccountInfoFragment2Test {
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
    fun accountInfoShowsTheProfile() {
        val home = openAccountTab()
        tap(home, "Account info")
        waitUntil("the profile") { shownTexts(home).containsAll(listOf("Jamie Rivera", "jamie@example.test")) }

        // The row opens the editor; its label alone takes no tap.
        tapRow(home, "Class code")
        waitUntil("the class-code editor") { home.getCurrentFragment() is EditClassCodeFragment }
    }
}
