package app.portfolio.ui

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The portfolio tab shows the account's holdings, read from the stand-in. */
@Config(qualifiers = WHOLE_SCREEN)
class PortfolioFragmentTest : AgainstApiStandIn() {
    @Test
    fun portfolioTabShowsHoldings() {
        val home = openPortfolioTab()
        // Jamie's account holds Orchard Computer (AAPL) as an added stock: 0.05 shares at the last close 192.30.
        // The row shows the stock's logo, not its ticker.
        waitUntil("the holdings") { texts(home).contains("Orchard Computer") }
        assertTrue(texts(home).contains("$9.62"))
        assertTrue(sent(api, "InvestmentAccounts"))
    }
}
