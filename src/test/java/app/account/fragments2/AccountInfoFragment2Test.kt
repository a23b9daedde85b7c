package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.tapRow
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Account info shows Jamie's profile from the stand-in, and the class-code row opens its editor, which saves a typed code. */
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
