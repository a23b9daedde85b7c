package app.portfolio.ui

import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.portfolio.ui.PortfolioTestSupport.openPortfolioTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A stock explored from the portfolio is added on the exchange screen; the order is received and the stock held, pending. */
@Config(qualifiers = WHOLE_SCREEN)
class StockExchangeFragmentTest : AgainstApiStandIn() {
    @Test
    fun addingAStockSendsTheOrderAndHoldsItPending() {
        val home = openPortfolioTab()
        waitUntil("the portfolio") { texts(home).contains("Explore") }
        tap(home, "Explore")
        waitUntil("how it works") { texts(home).contains("Got it!") }
        tap(home, "Got it!")
        waitUntil("the stocks") { texts(home).contains("Castle Studios") }
        tap(home, "Castle Studios")
        waitUntil("the stock's action") { texts(home).contains("Add") }
        tap(home, "Add")
        waitUntil("the confirmation") { texts(home).contains("Confirm add") }
        tap(home, "Confirm add")
        waitUntil("the order received") { home.getCurrentFragment() is OrderReceivedFragment }

        // The order screen leaves by itself; the stock's detail, read again, shows the stand-in's new holding.
        waitUntil("the detail again") { home.getCurrentFragment() is StockDetailFragment && texts(home).contains("Pending add") }
        // Because texts is a collection, contains matches whole texts only, so "Pending add" does
        // not count as "Add".
        assertFalse(texts(home).contains("Add"))
    }

    @Test
    fun anOrderReceivedWhileTheMarketIsOpenDoesNotSayItIsClosed() {
        val home = openPortfolioTab()
        // Showing the fragment directly skips the order flow. The wait below needs both the
        // fragment and its "Order status" text, so the check runs on a bound screen.
        home.showFragment(OrderReceivedFragment.newInstance(true))
        waitUntil("the order received") { home.getCurrentFragment() is OrderReceivedFragment && texts(home).contains("Order status") }
        assertFalse(texts(home).contains("Order received blurb market closed"))
    }
}
