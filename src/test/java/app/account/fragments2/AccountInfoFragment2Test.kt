package app.account.fragments2


import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.tapRow
import app.account.fragments2.AccountTestSupport.waitUntil
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.ApiServer

/** Job 31: account info shows Jamie's profile from the stand-in, and the class-code row opens its editor, which saves a typed code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class AccountInfoFragment2Test {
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
    fun accountInfoShowsTheProfile() {
        val home = openAccountTab()
        tap(home, "Account info")
        waitUntil("the profile") { shownTexts(home).containsAll(listOf("Jamie Rivera", "jamie@example.test")) }

        // The row opens the editor; its label alone takes no tap.
        tapRow(home, "Class code")
        waitUntil("the class-code editor") { home.getCurrentFragment() is EditClassCodeFragment }

        // A valid code typed in its six boxes is saved once the user confirms it.
        typeAndDone(home.getCurrentFragment()!!.requireView(), "730914")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the code saved") {
            ShadowDialog.getLatestDialog() !== confirm &&
                views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text == home.getString(R.string.class_code_updated_title) }
        }
    }
}
