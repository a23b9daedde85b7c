package app.viewmodel

import app.portfolio.ui.PortfolioTestSupport.openHome
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.tap
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import com.leanplum.internal.VarCache
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 26: the withdraw screen shows the balance and, with a bank linked, goes on to the amount. */
@RunWith(RobolectricTestRunner::class)
class WithdrawFundsFragmentTest {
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
    fun withdrawGoesOnToTheAmount() {
        // The flag service (Leanplum) turns withdrawing on.
        VarCache.applyVariableDiffs(mapOf("flag_withdraw_funds_enabled" to true), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        signIn()
        val home = openHome("account")
        home.showFragment(WithdrawFundsFragment.createScreen())
        // Jamie has $42.50 cash on the stand-in, none of it held by a pending withdrawal.
        waitUntil("the balance") { texts(home).contains("Available balance: $42.50") }
        tap(home, "Withdraw")
        waitUntil("the amount form") { texts(home).any { it.endsWith("available to withdraw") } }
        assertTrue(sent(api, "paymentAccounts"))
    }
}
