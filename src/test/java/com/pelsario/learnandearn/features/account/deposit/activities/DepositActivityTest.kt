package com.pelsario.learnandearn.features.account.deposit.activities

import android.app.Activity
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import donation.DonationAmount

/** A one-time deposit typed on the deposit screen of the portfolio tab returns RESULT_OK, and the stand-in holds its amount. */
@Config(qualifiers = WHOLE_SCREEN)
class DepositActivityTest : AgainstApiStandIn() {
    /** The app from the launcher, its Portfolio tab, and the deposit screen its Deposit funds button opens. */
    private fun openDeposit(): DepositActivity {
        val home = openPortfolioTab()
        waitUntil("the portfolio") { texts(home).contains("Deposit funds") }
        tap(home, "Deposit funds")
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, nextStarted()).setup().get()
        // Jamie has a checking account linked, so the flow goes straight to the amount.
        waitUntil("the amount screen") { texts(deposit).contains("Continue") }
        return deposit
    }

    private fun amountField(deposit: Activity) = views(deposit.window.decorView).filterIsInstance<EditText>().first { it.isShown }

    @Test
    fun oneTimeDepositIsConfirmedAndSent() {
        val deposit = openDeposit()
        amountField(deposit).setText("37.25")
        tap(deposit, "One time")
        waitUntil("the one-time amount") {
            !texts(deposit).contains("Deposit initiated weekly on business day initiated") &&
                ViewModelProvider(deposit)[DepositViewModel::class.java].depositInput.value.let { it is DonationAmount.OneTimeAmount && it.getAmount() == 37.25 }
        }
        tap(deposit, "Continue")
        waitUntil("the confirmation") { texts(deposit).containsAll(listOf("Confirm deposit", "$37.25")) }
        tap(deposit, "Confirm deposit")

        waitUntil("the deposit screen to close") { deposit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(deposit).resultCode)
        val sentDeposit = api.requests().map { it.body() ?: "" }.single { "createUserOneTimeDeposit" in it }
        assertTrue(sentDeposit, "\"amount\":\"37.25\"" in sentDeposit)
        // The stand-in holds it: home, opened again, counts the pending deposit in Jamie's balance ($101.78 before).
        val again = openHomeSignedIn()
        waitUntil("the balance with the deposit") { texts(again).contains("$139.03") }
    }

    @Test
    fun emptiedAmountTurnsContinueOffAndTheScreenKeepsWorking() {
        val deposit = openDeposit()
        val earlier = api.requests().size
        // Without an amount Continue is off, and Done on the emptied field is ignored: nothing can be sent.
        typeAndDone(deposit.window.decorView, "")
        waitUntil("Continue to turn off") { SemanticsProperties.Disabled in node(deposit.window.decorView, "Continue").config }
        assertFalse(deposit.isFinishing)
        amountField(deposit).setText("12")
        waitUntil("Continue to turn on") { SemanticsProperties.Disabled !in node(deposit.window.decorView, "Continue").config }
        assertFalse(api.requests().drop(earlier).any { "createUser" in (it.body() ?: "") })
    }
}
