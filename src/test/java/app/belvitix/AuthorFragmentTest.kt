package app.belvitix

import app.belvitix.CourseTestSupport.openCourse
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.waitUntil
import app.content.Author
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 14: the author of a course shows their bio and the courses they wrote, from the API. */
@RunWith(RobolectricTestRunner::class)
class AuthorFragmentTest {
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
    fun authorShowsBioAndCourses() {
        signIn()
        val course = openCourse("crs2")
        waitUntil("the course") { shownTexts(course).contains("Stocks for Starters") }

        // As the course's author link does (the link shows while the authors flag is on).
        val author = Author("a1", "Dana Brooks", "Dana teaches personal finance to teens.", "Money Lab", null, null, emptyList())
        course.showFragment(AuthorFragment.newInstance(author.id, author))
        waitUntil("the author's courses") { shownTexts(course).contains("Saving 101") }
        val texts = shownTexts(course)
        assertTrue(texts.toString(), texts.contains("Dana Brooks"))
        assertTrue(texts.toString(), texts.contains("Money Lab"))
        assertTrue(texts.toString(), texts.contains("Stocks for Starters"))
    }
}
