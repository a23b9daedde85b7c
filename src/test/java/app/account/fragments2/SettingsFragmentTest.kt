package app.account.fragments2

import app.account.fragments2.AccountTestSupport.toggle
import android.content.DialogInterface
import app.support.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowAlertDialog
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 33: settings stores the push-notification switch, and logging out opens the logout screen. */
@Config(qualifiers = WHOLE_SCREEN)
class SettingsFragmentTest : AgainstApiStandIn() {
    @Test
    fun pushSwitchIsStoredAndLogoutLeaves() {
        val home = openAccountTab()
        tap(home, "Settings")
        waitUntil("the push switch") { texts(home).contains("Enable push notifications") }

        toggle(home, "Enable push notifications")
        assertFalse(PreferencesProvider.getPreferences(app).getBoolean("prefs_push_notes_enabled", true))

        tap(home, "Log out")
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(
            "com.pelsario.learnandearn.features.landing.activities.LogoutActivity",
            nextStarted().component!!.className
        )
    }
}
