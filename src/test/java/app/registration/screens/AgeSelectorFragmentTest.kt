package app.registration.screens

import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 7: a new number signs up, and the age picked on the age screen makes a student who is asked about JA. */
class AgeSelectorFragmentTest : AgainstApiStandIn() {
    companion object {
        private const val PHONE = "+15555550177"
    }

    @Test
    fun newUserAged13To17BecomesStudentAndIsAskedAboutJa() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        RegistrationV2Activity.start(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), uri = null)
        val activity = Robolectric.buildActivity(RegistrationV2Activity::class.java, nextStarted()).setup().get()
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
    }
}
