package app.portfolio.ui

import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** An individual with cash and no deposit yet is shown the deposits introduction on home; it leads to the deposit screen. */
class DepositsIntroductionFragmentTest : AgainstApiStandIn() {
    @Test
    fun addFundsOpensDeposit() {
        // Riley is an individual with $30.00 cash who has not deposited.
        val home = openHomeSignedIn("tok-riley")
        waitUntil("the introduction") { home.getCurrentFragment() is DepositsIntroductionFragment && texts(home).contains("Add funds") }
        tap(home, "Add funds")
        assertEquals(DepositActivity::class.java.name, nextStarted().component!!.className)
    }
}
