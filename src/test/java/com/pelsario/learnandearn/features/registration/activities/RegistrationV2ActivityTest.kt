package com.pelsario.learnandearn.features.registration.activities

import app.registration.screens.EnterPhoneNumberFragment
import app.registration.screens.VerifyPhoneFragment
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.clearStoredData
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.resumeComposeDispatcher
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.shownTexts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.typeAndDone
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import androidx.activity.ComponentActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import java.util.concurrent.Executors

/** Job 6: a visitor logs in with the phone number and the code sent by SMS, and lands on home. */
@RunWith(RobolectricTestRunner::class)
class RegistrationV2ActivityTest {
    companion object {
        private lateinit var api: ApiServer
        private const val PHONE = "+15555550101"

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

    @Before
    fun startFresh() {
        clearStoredData()
        // The wrong-code message needs the code screen to recompose, which an earlier test may have stalled.
        resumeComposeDispatcher()
    }

    @After
    fun stopOffersSdk() {
        clearStoredData()
        stopKoin()
    }

    @Test
    fun visitorLogsInWithSmsCodeAndGoesHome() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        // As the splash and logout start it, with no link.
        RegistrationV2Activity.start(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), uri = null)
        val activity = Robolectric.buildActivity(RegistrationV2Activity::class.java, nextStarted()).setup().get()
        val root = activity.window.decorView

        // No one is signed in, so the tour shows; its login button leads to the phone number.
        waitUntil("the tour") { texts(root).contains(activity.getString(R.string.login)) }
        tap(root, activity.getString(R.string.login))
        waitUntil("the phone screen") { activity.getCurrentFragment() is EnterPhoneNumberFragment && texts(root).contains(activity.getString(R.string.enter_phone_number_title)) }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), PHONE)

        // The number is taken, so the stand-in sends a log-in code, which the user types in.
        waitUntil("the code screen") { activity.getCurrentFragment() is VerifyPhoneFragment && api.lastCode(PHONE) != null }
        // A wrong code gets the app's own answer; the right one goes on.
        typeAndDone(activity.getCurrentFragment()!!.requireView(), "000000")
        waitUntil("the wrong-code message") { shownTexts(root).contains(UserError.InvalidLoginPhoneVerificationCode.userMessage) }
        typeAndDone(activity.getCurrentFragment()!!.requireView(), api.lastCode(PHONE)!!)

        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        val stored = Executors.newSingleThreadExecutor().submit<List<com.pelsario.learnandearn.shared.data.networking.models.User>> {
            app.database.userDao().getUsers()
        }.get()
        assertEquals(PHONE, stored.single().phone)
        assertTrue(stored.single().token!!.startsWith("tok-"))
        assertTrue(api.requests().any { it.body().contains("createSessionToken") })
    }
}
