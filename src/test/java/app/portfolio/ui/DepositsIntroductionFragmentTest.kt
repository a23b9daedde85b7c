package app.portfolio.ui

import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 20: the deposits introduction leads to the deposit screen. */
class DepositsIntroductionFragmentTest : AgainstApiStandIn() {
    @Test
    fun addFundsOpensDeposit() {
        val home = openPortfolioTab()
        home.showFragment(DepositsIntroductionFragment.newInstance())
        waitUntil("the introduction") { texts(home).contains("Add funds") }
        tap(home, "Add funds")
        assertEquals(DepositActivity::class.java.name, nextStarted().component!!.className)
    }
}
