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

/** Job 19: the portfolio tab shows the account's holdings, read from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PortfolioTestSupport.WHOLE_LIST)
class PortfolioFragmentTest {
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
    fun portfolioTabShowsHoldings() {
        signIn()
        val home = openHome("portfolio")
        // Jamie's account holds Orchard Computer (AAPL) as an added stock: 0.05 shares at the last close 192.30.
        // The row shows the stock's logo, not its ticker.
        waitUntil("the holdings") { texts(home).contains("Orchard Computer") }
        assertTrue(texts(home).contains("$9.62"))
        assertTrue(sent(api, "InvestmentAccounts"))
    }
}
