/*
 * Opens a course on a large screen and checks that the course screen asks HLSDownloadService to
 * add a download of the course's HLS playlist. The course comes from the test's API server, and
 * Robolectric's application shadow records each service the app starts, which the test then reads.
 */
package com.pelsario.learnandearn.features.course.services

import app.belvitix.CourseTestSupport.openCourse
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A course with a banner video plays it and asks the download service to keep it. */
@Config(qualifiers = WHOLE_SCREEN)
class HLSDownloadServiceTest : AgainstApiStandIn() {
    @Test
    fun courseVideoIsSentForDownload() {
        val course = openCourse("Stocks for Starters")
        // The service queue is read only after the course's title shows, so the course has loaded
        // by then.
        waitUntil("the course") { texts(course).contains("Stocks for Starters") }

        // This takes the oldest service start still queued on the application's shadow.
        val sent = shadowOf(app).nextStartedService
        assertEquals(HLSDownloadService::class.java.name, sent.component!!.className)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, sent.action)
        // The request travels as a parcelable extra under KEY_DOWNLOAD_REQUEST; the !! fails the
        // test when it is absent.
        val request = sent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals("https://cdn.example.test/courses/stocks/master.m3u8", request.uri.toString())
    }
}
