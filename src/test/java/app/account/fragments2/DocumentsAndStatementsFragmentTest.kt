package app.account.fragments2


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
import stubs.ApiServer

/** Job 32: documents and statements opens the list of Jamie's monthly statements. */
@RunWith(RobolectricTestRunner::class)
class DocumentsAndStatementsFragmentTest {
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
    fun monthlyStatementsAreListed() {
        val home = openAccountTab()
        home.showFragment(DocumentsAndStatementsFragment.newInstance())
        waitUntil("the menu") { shownTexts(home).contains("Monthly statements") }

        tap(home, "Monthly statements")
        waitUntil("the statements") { shownTexts(home).containsAll(listOf("April 2024 Statement", "March 2024 Statement")) }
    }
}
