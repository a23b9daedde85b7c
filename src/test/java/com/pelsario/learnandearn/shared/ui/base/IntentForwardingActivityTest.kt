package com.pelsario.learnandearn.shared.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.clearStoredData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Job 2: a link opened from outside, with no user stored, goes to the splash with the link handed on. */
@RunWith(RobolectricTestRunner::class)
class IntentForwardingActivityTest {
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

    @Before
    fun startFresh() = clearStoredData()

    @After
    fun stopOffersSdk() {
        clearStoredData()
        stopKoin()
    }

    @Test
    fun linkWithNoUserGoesToTheSplashWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://app.platform.example/app?nav=course_detail&course_id=course-1")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val forwarding = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(IntentForwardingActivity::class.java.name, forwarding)

        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(forwarding) as Class<Activity>, view.setClassName(app, forwarding)).setup()
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        assertEquals("com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity", next!!.component!!.className)
        assertEquals(link, next.getParcelableExtra<Uri>("intent_extra_uri"))
    }
}
