package app.viewmodel

import android.webkit.WebView
import app.account.fragments2.AccountTestSupport.openAccountTab
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The account's withdraw row shows the balance; with no bank it links one first, then takes the amount and requests the withdrawal. */
class WithdrawFundsFragmentTest : AgainstApiStandIn() {
    @Test
    fun withdrawLinksABankThenRequestsTheAmount() {
        // The flag service (Leanplum) turns withdrawing on.
        setFlag("flag_withdraw_funds_enabled")
        // Sam, an individual, has $15.00 cash and no bank linked on the stand-in.
        val home = openAccountTab("tok-sam")
        tap(home, "Withdraw funds")
        waitUntil("the balance") { texts(home).contains("Available balance: $15.00") }
        tap(home, "Withdraw")

        // Plaid Link opens; the test plays its page, which picks a checking account.
        val plaidIntent = nextStarted()
        assertEquals(PlaidLinkActivity::class.java.name, plaidIntent.component!!.className)
        val plaid = Robolectric.buildActivity(PlaidLinkActivity::class.java, plaidIntent).setup().get()
        val webView = views(plaid.window.decorView).filterIsInstance<WebView>().first()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "plaidlink://connected?account_id=acc7&public_token=pt7&account_subtype=checking")
        waitUntil("the bank to be linked") { plaid.isFinishing }
        shadowOf(home).receiveResult(plaidIntent, shadowOf(plaid).resultCode, shadowOf(plaid).resultIntent)

        waitUntil("the amount form") { texts(home).contains("$15.00 available to withdraw") }
        typeAndDone(home.window.decorView, "6")
        waitUntil("the confirmation") { texts(home).containsAll(listOf("Confirm withdrawal", "plaid account", "$6.00")) }
        tap(home, "Confirm")

        // Back on the withdraw screen, the stand-in holds the $6.00 for the pending withdrawal: nothing more is available.
        waitUntil("the balance again") { texts(home).contains("Available balance: $0.00") }
        assertTrue(sent(api, "createWithdrawal"))
    }
}
