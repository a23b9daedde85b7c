package app.portfolio.ui

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A holding tapped on the portfolio opens its stock's detail: fundamentals and the action for a held stock. */
@Config(qualifiers = WHOLE_SCREEN)
class StockDetailFragmentTest : AgainstApiStandIn() {
    @Test
    fun heldStockShowsAboutTextAndRemove() {
        val home = openPortfolioTab()
        // Jamie holds Orchard Computer (AAPL); its row leads to the stock.
        waitUntil("the holdings") { texts(home).contains("Orchard Computer") }
        tap(home, "Orchard Computer")
        waitUntil("the stock's description") { texts(home).contains("Makes phones and computers.") }
        // AAPL is owned in Jamie's open account, so the action offers to remove it.
        assertTrue(texts(home).contains("Remove"))
        assertTrue(sent(api, "AddOnInstrumentBarData"))
    }
}
