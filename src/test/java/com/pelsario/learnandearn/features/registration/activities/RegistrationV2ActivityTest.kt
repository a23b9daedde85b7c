package com.pelsario.learnandearn.features.registration.activities

import app.registration.screens.EnterPhoneNumberFragment
import app.registration.screens.VerifyPhoneFragment
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openRegistration
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.type
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.composeNodes
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent

/** A visitor logs in with the phone number and the code sent by SMS, and lands on home. */
class RegistrationV2ActivityTest : AgainstApiStandIn() {
    companion object {
        private const val PHONE = "+15555550101"
    }

    @Test
    fun visitorLogsInWithSmsCodeAndGoesHome() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        // Opened from the launcher with no one signed in, the app shows registration.
        val activity = openRegistration()
        val root = activity.window.decorView

        // No one is signed in, so the tour shows; its login button leads to the phone number.
        waitUntil("the tour") { texts(root).contains(activity.getString(R.string.login)) }
        tap(root, activity.getString(R.string.login))
        waitUntil("the phone screen") { activity.getCurrentFragment() is EnterPhoneNumberFragment && texts(root).contains(activity.getString(R.string.enter_phone_number_title)) }
        // The number goes on by the screen's Next button.
        val phoneScreen = activity.getCurrentFragment()!!.requireView()
        type(phoneScreen, PHONE)
        waitUntil("an enabled Next button") { runCatching { tapEnabled(phoneScreen, activity.getString(R.string.button_next)) }.isSuccess }

        // The number is taken, so the stand-in sends a log-in code, which the user types in.
        waitUntil("the code screen") { activity.getCurrentFragment() is VerifyPhoneFragment && api.lastCode(PHONE) != null }
        // A wrong code gets the app's own answer; the right one goes on.
        typeAndDone(activity.getCurrentFragment()!!.requireView(), "000000")
        waitUntil("the wrong-code message") { texts(root).contains(UserError.InvalidLoginPhoneVerificationCode.userMessage) }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), api.lastCode(PHONE)!!)

        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        val stored = Executors.newSingleThreadExecutor().submit<List<com.pelsario.learnandearn.shared.data.networking.models.User>> {
            app.database.userDao().getUsers()
        }.get()
        assertEquals(PHONE, stored.single().phone)
        assertTrue(stored.single().token!!.startsWith("tok-"))
        assertTrue(api.requests().any { it.body().contains("createSessionToken") })
    }

    @Test
    fun tourNextButtonTurnsThePages() {
        val activity = openRegistration()
        val root = activity.window.decorView
        val next = activity.getString(R.string.next)
        waitUntil("the tour") { texts(root).contains(next) }

        // The tour's right button takes taps and turns the page; on the last page it reads "Get started".
        tapEnabled(root, next)
        val secondTitle = activity.getString(R.string.onboard_tour_2_title)
        waitUntil("the second page") { runCatching { node(root, secondTitle).boundsInRoot.left < root.width / 2 }.getOrDefault(false) }
        tapEnabled(root, next)
        waitUntil("the last page") { texts(root).contains(activity.getString(R.string.get_started)) }
    }

    /** Taps the Compose button showing [text], as a finger would: only when it is enabled. */
    private fun tapEnabled(root: View, text: String) {
        val button = composeNodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config
        }
        assertFalse("$text is disabled", SemanticsProperties.Disabled in button.config)
        tap(root, text)
    }
}
