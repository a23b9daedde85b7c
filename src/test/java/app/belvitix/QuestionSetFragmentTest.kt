package app.belvitix

import android.widget.TextView
import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.answersSent
import app.belvitix.CourseTestSupport.openLesson
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.signIn
import app.belvitix.CourseTestSupport.swipe
import app.belvitix.CourseTestSupport.waitUntil
import com.pelsario.learnandearn.R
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

/**
 * Job 15: starting a course enrolls and starts its lesson; a wrong answer puts the question back,
 * a right one gets the celebration.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionSetFragmentTest {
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

    /** The stand-in's two questions of "What is a stock?": body to (wrong, right) labels and ids. */
    private val questions = mapOf(
        "A share of stock is..." to listOf("A loan to a bank", "ans7", "Part ownership of a company", "ans8"),
        "Stock prices..." to listOf("Only go up", "ans10", "Can go up and down", "ans9")
    )

    @Test
    fun wrongAnswerComesBackAndRightAnswerIsCelebrated() {
        signIn()
        val lesson = openLesson(QuestionSetArguments(courseId = "crs2", lessonId = "l3"))
        val check = lesson.getString(R.string.check)
        // A lesson with no answer yet opens on its intro card.
        waitUntil("the intro") { shownTexts(lesson).contains("Owning a piece") }
        swipe(lesson)
        waitUntil("a question") { questions.keys.any { shownTexts(lesson).contains(it) } }
        assertTrue(sent(api, "createUserCourse"))
        assertTrue(sent(api, "startLesson"))

        val first = questions.keys.first { shownTexts(lesson).contains(it) }
        answer(lesson, questions.getValue(first)[0], check)
        waitUntil("the wrong answer sent") { answersSent(api).contains(questions.getValue(first)[1]) }

        // The other question follows; the wrong one was put back after it.
        swipe(lesson)
        val second = questions.keys.first { it != first }
        waitUntil("the second question") { shownTexts(lesson).contains(second) }
        answer(lesson, questions.getValue(second)[2], check)
        waitUntil("the right answer sent") { answersSent(api).contains(questions.getValue(second)[3]) }
        val progress = lesson.findViewById<TextView>(R.id.progress_text)
        waitUntil("the celebration") { progress.text.isNotEmpty() }

        swipe(lesson)
        waitUntil("the first question again") { shownTexts(lesson).contains(first) }
        assertEquals(listOf(questions.getValue(first)[1], questions.getValue(second)[3]), answersSent(api))
    }
}
