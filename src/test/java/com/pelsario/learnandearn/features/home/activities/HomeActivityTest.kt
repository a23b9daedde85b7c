package com.pelsario.learnandearn.features.home.activities

import android.app.Activity
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Job 3: a course link handed to home opens that course. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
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
    fun courseLinkOpensTheCourse() {
        val app = RuntimeEnvironment.getApplication()
        // The splash and the link forwarding open home this way for a signed-in user.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.startWithUri(from, Uri.parse("https://app.platform.example/app?nav=course_detail&course_id=course-1"))
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val course = started.last()
        assertEquals("com.pelsario.learnandearn.features.course.activities.CourseActivity", course.component!!.className)
        assertEquals("course-1", course.getStringExtra("bundle_course_id"))
    }
}
