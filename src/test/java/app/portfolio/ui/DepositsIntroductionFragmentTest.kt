package app.portfolio.ui

import app.portfolio.ui.PortfolioTestSupport.openHome
import app.portfolio.ui.PortfolioTestSupport.nextStarted
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.tap
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 20: the deposits introduction leads to the deposit screen. */
@RunWith(RobolectricTestRunner::class)
class DepositsIntroductionFragmentTest {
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
    fun addFundsOpensDeposit() {
        signIn()
        val home = openHome("portfolio")
        home.showFragment(DepositsIntroductionFragment.newInstance())
        waitUntil("the introduction") { texts(home).contains("Add funds") }
        tap(home, "Add funds")
        assertEquals(DepositActivity::class.java.name, nextStarted(home).component!!.className)
    }
}
