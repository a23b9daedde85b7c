package app.portfolio.ui

import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The portfolio leads to the stocks that can be added, and a stock opens its detail. */
@Config(qualifiers = WHOLE_SCREEN)
class ExploreStocksFragmentTest : AgainstApiStandIn() {
    @Test
    fun exploreFromPortfolioListsStocks() {
        val home = openPortfolioTab()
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
