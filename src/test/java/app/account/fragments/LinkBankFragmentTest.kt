package app.account.fragments

import android.content.Intent
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import android.webkit.WebView
import android.widget.TextView
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.signIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * Job 25: with no bank linked, the deposit asks to link one and opens Plaid Link; the Plaid page's
 * redirects go through the app's WebViewClient, and only a checking account is linked.
 */
class LinkBankFragmentTest : AgainstApiStandIn() {
    @Test
    fun depositWithoutBankOpensPlaidLink() {
        // Morgan has no payment account in the stand-in.
        signIn("tok-morgan")
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, Intent(app, DepositActivity::class.java))
            .setup().get()
        waitUntil("the link-bank screen") { texts(deposit).contains("Link bank") }
        tap(deposit, "Link bank")
        val plaidIntent = nextStarted()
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
