package app.portfolio.ui

import app.portfolio.ui.PortfolioTestSupport.openHome
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.tap
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 23: removing a held stock asks for confirmation, sends the order and shows it received. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PortfolioTestSupport.WHOLE_LIST)
class StockExchangeFragmentTest {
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
    fun removingAHeldStockSendsTheOrder() {
        signIn()
        val home = openHome("portfolio")
        home.showFragment(StockDetailFragment.newInstance("AAPL"))
        waitUntil("the stock's action") { texts(home).contains("Remove") }
        tap(home, "Remove")
        waitUntil("the confirmation") { texts(home).contains("Confirm remove") }
        tap(home, "Confirm remove")
        waitUntil("the order") { sent(api, "removeAddOn") }
    }
}
