package app.portfolio.ui

import app.portfolio.ui.PortfolioTestSupport.openHome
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

/** Job 21: the portfolio leads to the stocks that can be added, and a stock opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PortfolioTestSupport.WHOLE_LIST)
class ExploreStocksFragmentTest {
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
    fun exploreFromPortfolioListsStocks() {
        signIn()
        val home = openHome("portfolio")
        waitUntil("the portfolio") { texts(home).contains("Explore") }
        tap(home, "Explore")
        // On a first visit the explanation of how investing works comes first.
        waitUntil("how it works") { texts(home).contains("Got it!") }
        tap(home, "Got it!")
        // The stand-in's add-on stocks, by name.
        waitUntil("the stocks") { texts(home).contains("Castle Studios") }
        tap(home, "Castle Studios")
        waitUntil("the stock's detail") { texts(home).contains("Add") }
    }
}
