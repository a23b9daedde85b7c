package app.belvitix

import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.openLesson
import app.belvitix.CourseTestSupport.swipe
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.signIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 17: finishing a course's last lesson shows the reward celebration, then goes home. */
class BelviTixFragmentTest : AgainstApiStandIn() {
    @Test
    fun lastAnswerOfCourseShowsRewardThenHome() {
        signIn()
        // "Build a Budget" has one lesson with one question.
        val lesson = openLesson(QuestionSetArguments(courseId = "crs3", lessonId = "l4"))
        waitUntil("the intro") { texts(lesson).contains("Needs first") }
        swipe(lesson)
        answer(lesson, "Groceries", lesson.getString(R.string.check))
        swipe(lesson)
        waitUntil("the reward") { texts(lesson).contains(lesson.getString(R.string.course_complete)) }
        assertTrue(texts(lesson).toString(), texts(lesson).contains("Build a Budget"))

        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }
}
