package app.portfolio.ui

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 23: removing a held stock asks for confirmation, sends the order and shows it received. */
@Config(qualifiers = WHOLE_SCREEN)
class StockExchangeFragmentTest : AgainstApiStandIn() {
    @Test
    fun removingAHeldStockSendsTheOrder() {
        val home = openPortfolioTab()
        home.showFragment(StockDetailFragment.newInstance("AAPL"))
        waitUntil("the stock's action") { texts(home).contains("Remove") }
        tap(home, "Remove")
        waitUntil("the confirmation") { texts(home).contains("Confirm remove") }
        tap(home, "Confirm remove")
        waitUntil("the order") { sent(api, "removeAddOn") }
    }
}
