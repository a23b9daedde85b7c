/*
 * Goes through the settings screen as a user. Flipping the push switch stores false in the
 * preferences. The phone row's editor sends the new number in an updateUser request, and account
 * info opened afterwards shows it. Logging out starts the logout activity. A previous number that
 * doesn't match is refused with a dialog, and no update is sent. savePhone waits for the editor,
 * fills its two fields and taps Save, so callers tap the Phone row first.
 */
package app.account.fragments2

import app.account.fragments2.AccountTestSupport.toggle
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.account.fragments2.AccountTestSupport.tapRow
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import app.support.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowAlertDialog
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Settings stores the push-notification switch, its phone row changes the number, and logging out opens the logout screen. */
@Config(qualifiers = WHOLE_SCREEN)
class SettingsFragmentTest : AgainstApiStandIn() {
    /** Types the previous and the new number into the phone editor and taps Save. */
    private fun savePhone(home: HomeActivity, previous: String, new: String) {
        // tapRow only starts the change of screen, so the editor is awaited before its fields are
        // looked up.
        waitUntil("the phone editor") { home.getCurrentFragment() is EditPhoneNumberFragment }
        home.findViewById<EditText>(R.id.et_previous_phone).setText(previous)
        home.findViewById<EditText>(R.id.et_new_phone).setText(new)
        tap(home, "Save")
    }

    @Test
    fun pushSwitchIsStoredPhoneIsChangedAndLogoutLeaves() {
        val home = openAccountTab()
        tap(home, "Settings")
        waitUntil("the push switch") { texts(home).contains("Enable push notifications") }

        toggle(home, "Enable push notifications")
        // With a default of true, this passes only if false was written; a missing key would read
        // true.
        assertFalse(PreferencesProvider.getPreferences(app).getBoolean("prefs_push_notes_enabled", true))

        tapRow(home, "Phone")
        // This previous number is accepted, while the refusing test below passes another one and
        // gets a dialog.
        savePhone(home, "+15555550101", "+15555550199")
        waitUntil("the editor to close") { home.getCurrentFragment() is SettingsFragment }
        // The request body carries both the operation name and the new number as a JSON field.
        assertTrue(api.requests().any { "updateUser" in it.body() && "\"phone\":\"+15555550199\"" in it.body() })
        // Opened again on an emptied database, the account shows the number the stand-in now holds.
        val again = openAccountTab()
        // Account info reads the number again and shows it formatted, so +15555550199 appears as
        // +1 555-555-0199.
        tap(again, "Account info")
        waitUntil("the new number") { texts(again).contains("+1 555-555-0199") }

        // Back from account info returns to the account tab, whose Settings row is awaited before
        // it is tapped.
        again.onBackPressed()
        waitUntil("the account tab") { texts(again).contains("Settings") }
        tap(again, "Settings")
        waitUntil("the settings") { texts(again).contains("Log out") }
        // Logging out first asks for confirmation; only its positive button starts the logout
        // activity.
        tap(again, "Log out")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(
            "com.pelsario.learnandearn.features.landing.activities.LogoutActivity",
            nextStarted().component!!.className
        )
    }

    @Test
    fun wrongPreviousPhoneIsRefused() {
        val home = openAccountTab()
        tap(home, "Settings")
        waitUntil("the settings") { texts(home).contains("Phone") }
        tapRow(home, "Phone")
        // Counts the requests made so far, so that only those sent after Save are searched for
        // updateUser.
        val earlier = api.requests().size
        savePhone(home, "+15555550142", "+15555550199")
        // The cast with as? lets the wait go on while no alert dialog shows, until one with this
        // message appears.
        waitUntil("the refusal") {
            (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                "Previous number doesn't match existing."
        }
        assertFalse(api.requests().drop(earlier).any { "updateUser" in it.body() })
        // After the refusal the editor stays current, so the numbers can be typed again.
        assertTrue(home.getCurrentFragment() is EditPhoneNumberFragment)
    }
}
