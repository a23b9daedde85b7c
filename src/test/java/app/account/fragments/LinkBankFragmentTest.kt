package app.account.fragments

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import app.account.fragments2.AccountTestSupport.openAccountTab
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.node
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * With no bank linked, the deposit asks to link one and opens Plaid Link; the Plaid page's
 * redirects go through the app's WebViewClient, only a checking account is linked, and the deposit goes on from it.
 */
class LinkBankFragmentTest : AgainstApiStandIn() {
    @Test
    fun depositWithoutBankLinksACheckingAccount() {
        // Sam, an individual, has no payment account in the stand-in.
        val home = openAccountTab("tok-sam")
        tap(home, "Deposit funds")
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, nextStarted()).setup().get()
        waitUntil("the link-bank screen") { texts(deposit).contains("Link bank") }
        // The card lays its button out with room to show it (it was squeezed to no height).
        assertTrue(node(deposit.window.decorView, "Link bank").boundsInRoot.height > 0f)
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
        waitUntil("the account to be linked") { plaid.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(plaid).resultCode)
        shadowOf(deposit).receiveResult(plaidIntent, shadowOf(plaid).resultCode, shadowOf(plaid).resultIntent)

        // The deposit goes on to the amount, and its confirmation names the bank just linked.
        waitUntil("the amount screen") { texts(deposit).contains("Continue") }
        assertTrue(sent(api, "createPaymentAccount"))
        tap(deposit, "Continue")
        waitUntil("the confirmation") { texts(deposit).contains("From") }
        // The account is read again after the link, so its name may show a moment after the screen.
        waitUntil("the bank just linked on the confirmation") { texts(deposit).contains("plaid account") }
    }
}
