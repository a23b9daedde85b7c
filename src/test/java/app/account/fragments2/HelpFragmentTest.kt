package app.account.fragments2

import android.content.Intent
import app.account.fragments2.AccountTestSupport.nextStarted
import org.junit.Assert.assertEquals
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

/** Job 34: the help screen's rows open their links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class HelpFragmentTest {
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
    fun faqsOpenTheHelpPortal() {
        val home = openAccountTab()
        tap(home, "Help")
        waitUntil("the help rows") { shownTexts(home).contains("FAQs") }

        tap(home, "FAQs")
        val link = nextStarted(home)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://helpdesk.example/servicedesk/customer/portal/2/group/-1", link.dataString)
    }
}
