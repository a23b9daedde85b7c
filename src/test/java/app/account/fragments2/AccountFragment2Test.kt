/*
 * Opens the account tab signed in under the default token and checks that it shows its menu rows
 * and the account-strength progress, and that the app asked the API for the strength tasks.
 */
package app.account.fragments2

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The account tab lists its menu with Jamie's account-strength progress. */
@Config(qualifiers = WHOLE_SCREEN)
class AccountFragment2Test : AgainstApiStandIn() {
    @Test
    fun accountTabShowsTheMenuAndStrengthProgress() {
        // openAccountTab already waits for the Account info row, so the menu is on screen when
        // this returns.
        val home = openAccountTab()
        // One of Jamie's five strength tasks is done.
        waitUntil("the strength banner") { texts(home).contains("1/5") }
        // Checked after the banner has shown, when the tab's strength data has loaded as well as
        // its menu.
        assertTrue(texts(home).containsAll(listOf("Your account", "Activity", "Settings", "Help")))
        // The progress count comes from this query, so the API must have received it.
        assertTrue(sent(api, "UserAccountStrengthTasks"))
    }
}
