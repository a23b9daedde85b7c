package app.account.fragments2

import android.content.Intent
import app.account.fragments2.AccountTestSupport.composeTap
import app.account.fragments2.AccountTestSupport.composeTexts
import app.account.fragments2.AccountTestSupport.nextStarted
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

/** Job 29: home shows a completed task's snackbar once and marks it seen; the strength banner opens the checklist, whose investment-account task shares the parent link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class AccountStrengthFragmentTest {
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
    fun snackbarIsMarkedSeenAndTheChecklistSharesTheParentLink() {
        val home = openAccountTab()
        // Jamie's investment account is open and its notification unseen: home shows the snackbar and marks it seen.
        waitUntil("the snackbar") { composeTexts(home).contains("1 steps") }
        waitUntil("the notification marked seen") {
            api.requests().any { "\"userAccountStrengthTaskId\":\"uast1\",\"isCompletedNotficationSeen\":true" in it.body() }
        }
        waitUntil("the strength banner") { shownTexts(home).contains("1/5") }
        tap(home, "1/5")
        waitUntil("the checklist") { composeTexts(home).contains("Make your first deposit") }

        composeTap(home, "Open your investment account")
        val share = nextStarted(home)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("PARENT-7Q2"))
    }
}
