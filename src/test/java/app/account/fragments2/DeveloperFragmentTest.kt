package app.account.fragments2

import app.account.fragments2.AccountTestSupport.toggle
import app.support.PreferencesProvider
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * Developer options list the local feature flags and store a flipped flag. The account tab's developer row
 * exists only in development builds (BuildConfigFlags.isDevelopment; this is the production build), so the test opens
 * the screen as that row's AccountEvent.OpenDeveloper handler does.
 */
class DeveloperFragmentTest : AgainstApiStandIn() {
    @Test
    fun flagSwitchIsStored() {
        val home = openAccountTab()
        home.showFragment(DeveloperFragment.screen())
        waitUntil("the flags") { texts(home).containsAll(listOf("flag_parent_first_reg", "pref_is_custodian_app")) }

        toggle(home, "flag_parent_first_reg")
        assertTrue(PreferencesProvider.getPreferences(app).getBoolean("flag_parent_first_reg", false))
    }
}
