package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.tapRow
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 31: account info shows Jamie's profile from the stand-in, and the class-code row opens its editor. */
@Config(qualifiers = WHOLE_SCREEN)
class AccountInfoFragment2Test : AgainstApiStandIn() {
    @Test
    fun accountInfoShowsTheProfile() {
        val home = openAccountTab()
        tap(home, "Account info")
        waitUntil("the profile") { texts(home).containsAll(listOf("Jamie Rivera", "jamie@example.test")) }

        // The row opens the editor; its label alone takes no tap.
        tapRow(home, "Class code")
        waitUntil("the class-code editor") { home.getCurrentFragment() is EditClassCodeFragment }
    }
}
