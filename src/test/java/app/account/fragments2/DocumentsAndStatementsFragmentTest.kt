package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.tapRow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** An individual's account info leads to documents and statements, which lists the account's monthly statements. */
@Config(qualifiers = WHOLE_SCREEN)
class DocumentsAndStatementsFragmentTest : AgainstApiStandIn() {
    @Test
    fun monthlyStatementsAreListed() {
        // Riley, an individual, has an investment account with one monthly statement.
        val home = openAccountTab("tok-riley")
        tap(home, "Account info")
        waitUntil("the documents row") { texts(home).contains("Documents and statements") }
        tapRow(home, "Documents and statements")
        waitUntil("the menu") { texts(home).contains("Monthly statements") }

        tap(home, "Monthly statements")
        waitUntil("the statements") { texts(home).contains("May 2024 Statement") }
        // Only Riley's own account's statements.
        assertFalse(texts(home).contains("April 2024 Statement"))
    }
}
