package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 32: documents and statements opens the list of Jamie's monthly statements. */
class DocumentsAndStatementsFragmentTest : AgainstApiStandIn() {
    @Test
    fun monthlyStatementsAreListed() {
        val home = openAccountTab()
        home.showFragment(DocumentsAndStatementsFragment.newInstance())
        waitUntil("the menu") { texts(home).contains("Monthly statements") }

        tap(home, "Monthly statements")
        waitUntil("the statements") { texts(home).containsAll(listOf("April 2024 Statement", "March 2024 Statement")) }
    }
}
