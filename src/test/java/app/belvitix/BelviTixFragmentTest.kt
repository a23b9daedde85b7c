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
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Finishing a course's last lesson shows the reward celebration, then goes home. */
@Config(qualifiers = WHOLE_SCREEN)
class BelviTixFragmentTest : AgainstApiStandIn() {
    @Test
    fun lastAnswerOfCourseShowsRewardThenHome() {
        // "Build a Budget" has one lesson with one question.
        val lesson = openLesson("Build a Budget")
        // The intro must be on screen before the first swipe, so that the swipe moves past it to
        // the question.
        waitUntil("the intro") { texts(lesson).contains("Needs first") }
        swipe(lesson)
        answer(lesson, "Groceries", lesson.getString(R.string.check))
        // The second swipe moves past the answered question; with no question left, the reward
        // follows.
        swipe(lesson)
        waitUntil("the reward") { texts(lesson).contains(lesson.getString(R.string.course_complete)) }
        assertTrue(texts(lesson).toString(), texts(lesson).contains("Build a Budget"))

        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }
}
