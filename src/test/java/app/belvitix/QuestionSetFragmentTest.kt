package app.belvitix

import android.widget.TextView
import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.answersSent
import app.belvitix.CourseTestSupport.openLesson
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.belvitix.CourseTestSupport.swipe
import com.pelsario.learnandearn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * Starting a course enrolls and starts its lesson; a wrong answer puts the question back,
 * a right one gets the celebration.
 */
@Config(qualifiers = WHOLE_SCREEN)
class QuestionSetFragmentTest : AgainstApiStandIn() {
    /** The stand-in's two questions of "What is a stock?": body to (wrong, right) labels and ids. */
    private val questions = mapOf(
        "A share of stock is..." to listOf("A loan to a bank", "ans7", "Part ownership of a company", "ans8"),
        "Stock prices..." to listOf("Only go up", "ans10", "Can go up and down", "ans9")
    )

    @Test
    fun wrongAnswerComesBackAndRightAnswerIsCelebrated() {
        val lesson = openLesson("Stocks for Starters")
        val check = lesson.getString(R.string.check)
        // A lesson with no answer yet opens on its intro card.
        waitUntil("the intro") { texts(lesson).contains("Owning a piece") }
        swipe(lesson)
        waitUntil("a question") { questions.keys.any { texts(lesson).contains(it) } }
        assertTrue(sent(api, "createUserCourse"))
        assertTrue(sent(api, "startLesson"))

        val first = questions.keys.first { texts(lesson).contains(it) }
        answer(lesson, questions.getValue(first)[0], check)
        waitUntil("the wrong answer sent") { answersSent(api).contains(questions.getValue(first)[1]) }

        // The other question follows; the wrong one was put back after it.
        swipe(lesson)
        val second = questions.keys.first { it != first }
        waitUntil("the second question") { texts(lesson).contains(second) }
        answer(lesson, questions.getValue(second)[2], check)
        waitUntil("the right answer sent") { answersSent(api).contains(questions.getValue(second)[3]) }
        val progress = lesson.findViewById<TextView>(R.id.progress_text)
        waitUntil("the celebration") { progress.text.isNotEmpty() }

        swipe(lesson)
        waitUntil("the first question again") { texts(lesson).contains(first) }
        assertEquals(listOf(questions.getValue(first)[1], questions.getValue(second)[3]), answersSent(api))
    }
}
