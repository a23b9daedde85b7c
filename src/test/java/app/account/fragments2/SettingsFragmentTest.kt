package app.account.fragments2

import app.account.fragments2.AccountTestSupport.app
import app.account.fragments2.AccountTestSupport.nextStarted
import app.account.fragments2.AccountTestSupport.toggle
import android.content.DialogInterface
import app.support.PreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowAlertDialog
import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 33: settings stores the push-notification switch, and logging out opens the logout screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class SettingsFragmentTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiServer.start(0)
            System.setProperty("api.host", api.baseUrl().removePrefix("http://"))
        }

        @AfterClass
        @JvmStatic
        fun stopApi() = api.stop()
    }

    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun pushSwitchIsStoredAndLogoutLeaves() {
        val home = openAccountTab()
        tap(home, "Settings")
        waitUntil("the push switch") { shownTexts(home).contains("Enable push notifications") }

        toggle(home, "Enable push notifications")
        assertFalse(PreferencesProvider.getPreferences(app).getBoolean("prefs_push_notes_enabled", true))

        tap(home, "Log out")
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(
            "com.pelsario.learnandearn.features.landing.activities.LogoutActivity",
            nextStarted(home).component!!.className
        )
    }
}
