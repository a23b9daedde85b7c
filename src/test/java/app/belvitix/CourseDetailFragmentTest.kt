package app.belvitix

import app.belvitix.CourseTestSupport.nextStarted
import app.belvitix.CourseTestSupport.openCourse
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.tap
import app.belvitix.CourseTestSupport.waitUntil
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 13: a course's detail shows its title and lesson; Start opens the lesson screen for it. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailFragmentTest {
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
    fun courseNotStartedShowsItsLessonAndStartOpensIt() {
        signIn()
        val course = openCourse("crs3")
        waitUntil("the course") { shownTexts(course).contains("Build a Budget") }

        // One lesson and no disclosure: the list ends with the Start button.
        tap(course, course.getString(R.string.start))
        val lesson = nextStarted(course)
        assertEquals(CourseLessonActivity::class.java.name, lesson.component!!.className)
        val args = lesson.getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("crs3", args.courseId)
        assertEquals("l4", args.lessonId)
    }
}
