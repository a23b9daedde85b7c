package app.account.fragments2

import app.account.fragments2.AccountTestSupport.app
import app.account.fragments2.AccountTestSupport.toggle
import app.support.PreferencesProvider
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
import stubs.ApiServer

/** Job 35: developer options list the local feature flags and store a flipped flag. */
@RunWith(RobolectricTestRunner::class)
class DeveloperFragmentTest {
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
    fun flagSwitchIsStored() {
        val home = openAccountTab()
        home.showFragment(DeveloperFragment.screen())
        waitUntil("the flags") { shownTexts(home).containsAll(listOf("flag_parent_first_reg", "pref_is_custodian_app")) }

        toggle(home, "flag_parent_first_reg")
        assertTrue(PreferencesProvider.getPreferences(app).getBoolean("flag_parent_first_reg", false))
    }
}
