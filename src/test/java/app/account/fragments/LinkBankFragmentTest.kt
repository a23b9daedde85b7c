package app.account.fragments

import android.content.Intent
import app.portfolio.ui.PortfolioTestSupport.app
import app.portfolio.ui.PortfolioTestSupport.nextStarted
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.tap
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.junit.After
import org.junit.AfterClass
import android.webkit.WebView
import android.widget.TextView
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ApiServer

/**
 * Job 25: with no bank linked, the deposit asks to link one and opens Plaid Link; the Plaid page's
 * redirects go through the app's WebViewClient, and only a checking account is linked.
 */
@RunWith(RobolectricTestRunner::class)
class LinkBankFragmentTest {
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
    fun depositWithoutBankOpensPlaidLink() {
        // Morgan has no payment account in the stand-in.
        signIn(User(id = "u2", phone = "+15555550102", token = "tok-morgan"))
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, Intent(app, DepositActivity::class.java))
            .setup().get()
        waitUntil("the link-bank screen") { texts(deposit).contains("Link bank") }
        tap(deposit, "Link bank")
        val plaidIntent = nextStarted(deposit)
        assertEquals(PlaidLinkActivity::class.java.name, plaidIntent.component!!.className)

        // The test plays the Plaid page: it redirects to plaidlink:// as Plaid Link does.
        val plaid = Robolectric.buildActivity(PlaidLinkActivity::class.java, plaidIntent).setup().get()
        val webView = views(plaid.window.decorView).filterIsInstance<WebView>().first()
        val page = shadowOf(webView).webViewClient
        @Suppress("DEPRECATION")
        page.shouldOverrideUrlLoading(webView, "plaidlink://connected?account_id=acc9&public_token=pt9&account_subtype=savings")
        // The notice is a Material (AppCompat) dialog, which ShadowDialog tracks.
        waitUntil("the checking-account notice") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) }.orEmpty()
                .any { it is TextView && it.text.toString() == "Please select a checking account" }
        }
        assertEquals(false, sent(api, "createPaymentAccount"))
        @Suppress("DEPRECATION")
        page.shouldOverrideUrlLoading(webView, "plaidlink://connected?account_id=acc9&public_token=pt9&account_subtype=checking")
        waitUntil("the account to be linked") { sent(api, "createPaymentAccount") }
    }
}
