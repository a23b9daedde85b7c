package com.pelsario.learnandearn.features.account.deposit.activities

import android.content.Intent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import org.junit.Test
import org.robolectric.Robolectric
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.signIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 24: the deposit flow goes from the amount through the confirmation to the stand-in. */
class DepositActivityTest : AgainstApiStandIn() {
    @Test
    fun weeklyDepositIsConfirmedAndSent() {
        signIn()
        val deposit = Robolectric.buildActivity(
            DepositActivity::class.java,
            Intent(app, DepositActivity::class.java).putExtra("intent_extra_nav_from", "portfolio")
        ).setup().get()
        // Jamie has a checking account linked, so the flow goes straight to the amount.
        waitUntil("the amount screen") { texts(deposit).contains("Continue") }
        tap(deposit, "Continue")
        waitUntil("the confirmation") { texts(deposit).contains("Confirm auto deposit") }
        tap(deposit, "Confirm auto deposit")
        waitUntil("the deposit request") { sent(api, "createRecurringDeposit") }
    }
}
