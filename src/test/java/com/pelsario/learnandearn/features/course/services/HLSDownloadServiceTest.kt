package com.pelsario.learnandearn.features.course.services

import app.belvitix.CourseTestSupport.app
import app.belvitix.CourseTestSupport.openCourse
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.waitUntil
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Job 18: a course with a banner video plays it and asks the download service to keep it. */
@RunWith(RobolectricTestRunner::class)
class HLSDownloadServiceTest {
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
    fun courseVideoIsSentForDownload() {
        signIn()
        val course = openCourse("crs2")
        waitUntil("the course") { shownTexts(course).contains("Stocks for Starters") }

        val sent = shadowOf(app).nextStartedService
        assertEquals(HLSDownloadService::class.java.name, sent.component!!.className)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, sent.action)
        val request = sent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals("https://cdn.example.test/courses/stocks/master.m3u8", request.uri.toString())
    }
}
