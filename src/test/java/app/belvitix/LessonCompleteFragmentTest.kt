package app.belvitix

import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.nextStarted
import app.belvitix.CourseTestSupport.openLesson
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.swipe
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

/** Job 16: finishing a lesson that is not the course's last shows lesson complete; Next lesson opens the next one. */
@RunWith(RobolectricTestRunner::class)
class LessonCompleteFragmentTest {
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
    fun lastQuestionOfFirstLessonLeadsToNextLesson() {
        signIn()
        // Jamie's "Saving 101" is on its first lesson, with one question left.
        val lesson = openLesson(QuestionSetArguments(userCourseId = "uc1"))
        answer(lesson, "In an insured bank account", lesson.getString(R.string.check))
        swipe(lesson)
        waitUntil("lesson complete") { shownTexts(lesson).contains(lesson.getString(R.string.lesson_complete)) }

        tap(lesson, lesson.getString(R.string.next_lesson))
        val next = nextStarted(lesson)
        assertEquals(CourseLessonActivity::class.java.name, next.component!!.className)
        val args = next.getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("uc1", args.userCourseId)
        // The course names the next lesson by its lesson id.
        assertEquals("l2", args.lessonId)
    }
}
