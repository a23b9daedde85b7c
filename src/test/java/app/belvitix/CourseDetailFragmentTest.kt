package app.belvitix

import app.belvitix.CourseTestSupport.openCourse
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.signIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 13: a course's detail shows its title and lesson; Start opens the lesson screen for it. */
class CourseDetailFragmentTest : AgainstApiStandIn() {
    @Test
    fun courseNotStartedShowsItsLessonAndStartOpensIt() {
        signIn()
        val course = openCourse("crs3")
        waitUntil("the course") { texts(course).contains("Build a Budget") }

        // One lesson and no disclosure: the list ends with the Start button.
        tap(course, course.getString(R.string.start))
        val lesson = nextStarted()
        assertEquals(CourseLessonActivity::class.java.name, lesson.component!!.className)
        val args = lesson.getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("crs3", args.courseId)
        assertEquals("l4", args.lessonId)
    }
}
