/*
 * Checks two things about HomeActivity. A course_detail link passed to startWithUri ends with
 * CourseActivity being started for that course_id. Closing home unregisters its
 * AnalyticsEventReceiver.
 */
package com.pelsario.learnandearn.features.home.activities

import android.app.Activity
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import common.AnalyticsEventReceiver

/** A course link handed to home opens that course. */
class HomeActivityTest : AgainstApiStandIn() {
    @Test
    fun courseLinkOpensTheCourse() {
        val app = RuntimeEnvironment.getApplication()
        // The splash and the link forwarding open home this way for a signed-in user.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // startWithUri only queues an intent on the application's shadow; the next line builds
        // home from that queued intent, so home receives the link as it would on a device.
        HomeActivity.startWithUri(from, Uri.parse("https://app.platform.example/app?nav=course_detail&course_id=course-1"))
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Runs the work home posted, so that it can forward the link before the started screens
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Drains every queued start; the course is taken as the last one, so any screens home
        // opens before it are passed over.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val course = started.last()
        assertEquals("com.pelsario.learnandearn.features.course.activities.CourseActivity", course.component!!.className)
        // The link's course_id query value arrives as the bundle_course_id extra.
        assertEquals("course-1", course.getStringExtra("bundle_course_id"))
    }

    @Test
    fun closedHomeLetsGoOfItsReceiver() {
        // The full lifecycle, up to destroy, runs here, so whatever receiver home registered while
        // alive must be gone afterwards.
        Robolectric.buildActivity(HomeActivity::class.java).setup().destroy()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is AnalyticsEventReceiver })
    }
}
