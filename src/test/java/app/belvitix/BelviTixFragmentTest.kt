package app.belvitix

import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.composeTexts
import app.belvitix.CourseTestSupport.nextStarted
import app.belvitix.CourseTestSupport.openLesson
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.swipe
import app.belvitix.CourseTestSupport.waitUntil
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 17: finishing a course's last lesson shows the reward celebration, then goes home. */
@RunWith(RobolectricTestRunner::class)
class BelviTixFragmentTest {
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
    fun lastAnswerOfCourseShowsRewardThenHome() {
        signIn()
        // "Build a Budget" has one lesson with one question.
        val lesson = openLesson(QuestionSetArguments(courseId = "crs3", lessonId = "l4"))
        waitUntil("the intro") { shownTexts(lesson).contains("Needs first") }
        swipe(lesson)
        answer(lesson, "Groceries", lesson.getString(R.string.check))
        swipe(lesson)
        waitUntil("the reward") { composeTexts(lesson).contains(lesson.getString(R.string.course_complete)) }
        assertTrue(composeTexts(lesson).toString(), composeTexts(lesson).contains("Build a Budget"))

        assertEquals(HomeActivity::class.java.name, nextStarted(lesson).component!!.className)
    }
}
