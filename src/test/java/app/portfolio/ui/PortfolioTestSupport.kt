package app.portfolio.ui

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tapTab
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity

/** Plays the user's part on the portfolio screens, signed in as the stand-in's Jamie. */
object PortfolioTestSupport {
    /** The portfolio tab: the app opened from the launcher, signed in as Jamie, and its Portfolio tab tapped. */
    fun openPortfolioTab(): HomeActivity {
        val home = openHomeSignedIn()
        tapTab(home, R.id.menu_portfolio)
        waitUntil("the portfolio tab") { home.getCurrentFragment() is PortfolioFragment }
        return home
    }
}
