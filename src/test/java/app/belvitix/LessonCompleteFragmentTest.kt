package app.belvitix

import app.belvitix.CourseTestSupport.answer
import app.belvitix.CourseTestSupport.openLesson
import app.belvitix.CourseTestSupport.swipe
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Finishing a lesson that is not the course's last shows lesson complete; Next lesson opens the next one. */
@Config(qualifiers = WHOLE_SCREEN)
class LessonCompleteFragmentTest : AgainstApiStandIn() {
    @Test
    fun lastQuestionOfFirstLessonLeadsToNextLesson() {
        // Jamie's "Saving 101" is on its first lesson, with one question left.
        val lesson = openLesson("Saving 101")
        answer(lesson, "In an insured bank account", lesson.getString(R.string.check))
        swipe(lesson)
        waitUntil("lesson complete") { texts(lesson).contains(lesson.getString(R.string.lesson_complete)) }

        tap(lesson, lesson.getString(R.string.next_lesson))
        val next = nextStarted()
        assertEquals(CourseLessonActivity::class.java.name, next.component!!.className)
        val args = next.getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("uc1", args.userCourseId)
        // The course names the next lesson by its lesson id.
        assertEquals("l2", args.lessonId)
    }
}
