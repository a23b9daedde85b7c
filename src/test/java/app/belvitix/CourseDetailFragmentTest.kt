package app.belvitix

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import kotlin.math.abs

/** A started course opened from its home card after a fresh start shows its lessons and progress; a lesson opens. */
@Config(qualifiers = WHOLE_SCREEN)
class CourseDetailFragmentTest : AgainstApiStandIn() {
    @Test
    fun startedCourseOpensFromItsHomeCardAfterAFreshStart() {
        val home = openHomeSignedIn()
        waitUntil("the home feed") { "Continue learning" in texts(home) }
        // Jamie's started course is the first card, under "Continue learning".
        tap(home, "Saving 101")
        val opened = nextStarted()
        assertEquals("uc1", opened.getStringExtra("extra_user_course_id"))
        val course = Robolectric.buildActivity(CourseActivity::class.java, opened).setup().get()

        // Nothing is in memory after a fresh start: the user course comes from the stand-in.
        waitUntil("the course's lessons") { texts(course).containsAll(listOf("Why save?", "Emergency funds")) }
        assertTrue(sent(api, "UserCourseById"))
        // One of the course's three questions is answered.
        val progress = course.findViewById<Guideline>(R.id.guideline_volatility)
        waitUntil("the progress") { abs((progress.layoutParams as ConstraintLayout.LayoutParams).guidePercent - 1 / 3f) < 0.01f }

        // The started lesson's row continues it.
        tap(course, course.getString(R.string.continue_button))
        val args = nextStarted().getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("ucl1", args.userCourseLessonId)
    }
}
