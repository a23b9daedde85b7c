package app.portfolio.ui

import app.portfolio.ui.PortfolioTestSupport.openHome
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 22: a stock's detail screen shows its fundamentals and the action for a held stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PortfolioTestSupport.WHOLE_LIST)
class StockDetailFragmentTest {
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
    fun heldStockShowsAboutTextAndRemove() {
        signIn()
        val home = openHome("portfolio")
        home.showFragment(StockDetailFragment.newInstance("AAPL"))
        waitUntil("the stock's description") { texts(home).contains("Makes phones and computers.") }
        // AAPL is owned in Jamie's open account, so the action offers to remove it.
        assertTrue(texts(home).contains("Remove"))
        assertTrue(sent(api, "AddOnInstrumentBarData"))
    }
}
