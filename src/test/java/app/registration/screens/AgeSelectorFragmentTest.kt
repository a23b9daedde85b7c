package app.registration.screens

import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openRegistration
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.composeNodes
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.node
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openFromLauncher
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import java.util.concurrent.Executors

/**
 * A new number signs up, the age picked on the age screen makes a student who is asked about JA, and after the
 * class code and emoji onboarding ends on home, where the app opens again at the next launch.
 */
class AgeSelectorFragmentTest : AgainstApiStandIn() {
    companion object {
        private const val PHONE = "+15555550177"
    }

    @Test
    fun newUserAged13To17BecomesStudentAndIsAskedAboutJa() {
        // Opened from the launcher with no one signed in, the app shows registration.
        val activity = openRegistration()
        val root = activity.window.decorView
        waitUntil("the tour") { texts(root).contains(activity.getString(R.string.login)) }
        tap(root, activity.getString(R.string.login))
        waitUntil("the phone screen") { activity.getCurrentFragment() is EnterPhoneNumberFragment && texts(root).contains(activity.getString(R.string.enter_phone_number_title)) }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), PHONE)
        waitUntil("the code screen") { activity.getCurrentFragment() is VerifyPhoneFragment && api.lastCode(PHONE) != null }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), api.lastCode(PHONE)!!)

        // Verified with no type yet, the new user picks an age.
        waitUntil("the age screen") { activity.getCurrentFragment() is AgeSelectorFragment && texts(root).isNotEmpty() }
        tap(root, activity.getString(R.string.im_aged_13_to_17))
        tap(root, activity.getString(R.string.next))

        waitUntil("the JA question") { activity.getCurrentFragment() is JaResponseFragment }
        assertTrue(texts(root).contains(activity.getString(R.string.ja_response_screen_title)))
        assertTrue(api.requests().any { it.body().contains("assignUserType") && it.body().contains("\"beneficiary\"") })

        // Not in JA, the student types the class code (a valid one leads on), picks an emoji and lands on home.
        tap(root, activity.getString(R.string.no_im_not_a_member))
        waitUntil("the class-code screen") { activity.getCurrentFragment() is EnterClassCodeFragment }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), "482615")
        waitUntil("the emoji picker") { activity.getCurrentFragment() is EmojiPickerFragment && "🥑" in texts(root) }
        tapEmoji(root, "🥑")
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        // The profile stored at the JA answer is dropped with the emoji pick, so the next read fetches it afresh.
        val db = RegistrationTestSupport.app.database
        assertTrue(Executors.newSingleThreadExecutor().submit<Boolean> { db.daoTwelve().listByKey(db.userDao().getUsers().single().id).isEmpty() }.get())

        // Opened again from the launcher, the app goes straight home.
        openFromLauncher()
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }

    /** Taps the emoji's cell, the clickable box drawn just before the emoji (on this small screen the grid has no size). */
    private fun tapEmoji(root: View, emoji: String) {
        val nodes = composeNodes(root)
        val at = nodes.indexOfFirst { it.id == node(root, emoji).id }
        nodes.subList(0, at).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
