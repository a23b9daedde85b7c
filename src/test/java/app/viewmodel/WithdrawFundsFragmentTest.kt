package app.viewmodel

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.leanplum.internal.VarCache
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import app.account.fragments2.AccountTestSupport.openAccountTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 26: the withdraw screen shows the balance and, with a bank linked, goes on to the amount. */
class WithdrawFundsFragmentTest : AgainstApiStandIn() {
    @Test
    fun withdrawGoesOnToTheAmount() {
        // The flag service (Leanplum) turns withdrawing on.
        VarCache.applyVariableDiffs(mapOf("flag_withdraw_funds_enabled" to true), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        val home = openAccountTab()
        home.showFragment(WithdrawFundsFragment.createScreen())
        // Jamie has $42.50 cash on the stand-in, none of it held by a pending withdrawal.
        waitUntil("the balance") { texts(home).contains("Available balance: $42.50") }
        tap(home, "Withdraw")
        waitUntil("the amount form") { texts(home).any { it.endsWith("available to withdraw") } }
        assertTrue(sent(api, "paymentAccounts"))
    }
}
