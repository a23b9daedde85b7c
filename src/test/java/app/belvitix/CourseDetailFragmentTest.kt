package app.belvitix

import app.belvitix.CourseTestSupport.nextStarted
import app.belvitix.CourseTestSupport.shownTexts
import app.belvitix.CourseTestSupport.tap
import app.belvitix.CourseTestSupport.waitUntil
import app.fragments3.SignedInHome
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer
import kotlin.math.abs

/** Job 13: a started course opened from its home card after a fresh start shows its lessons and progress; a lesson opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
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
    fun startedCourseOpensFromItsHomeCardAfterAFreshStart() {
        RegistrationTestSupport.clearStoredData()
        val home = SignedInHome.launch()
        waitUntil("the home feed") { "Continue learning" in SignedInHome.texts(home) }
        // Jamie's started course is the first card, under "Continue learning".
        SignedInHome.tap(home, "Saving 101")
        val opened = nextStarted(home)
        assertEquals("uc1", opened.getStringExtra("extra_user_course_id"))
        val course = Robolectric.buildActivity(CourseActivity::class.java, opened).setup().get()

        // Nothing is in memory after a fresh start: the user course comes from the stand-in.
        waitUntil("the course's lessons") { shownTexts(course).containsAll(listOf("Why save?", "Emergency funds")) }
        assertTrue(RegistrationTestSupport.sent(api, "UserCourseById"))
        // One of the course's three questions is answered.
        val progress = course.findViewById<Guideline>(R.id.guideline_volatility)
        waitUntil("the progress") { abs((progress.layoutParams as ConstraintLayout.LayoutParams).guidePercent - 1 / 3f) < 0.01f }

        // The started lesson's row continues it.
        tap(course, course.getString(R.string.continue_button))
        val args = nextStarted(course).getParcelableExtra<QuestionSetArguments>("extra_question_set_args")!!
        assertEquals("ucl1", args.userCourseLessonId)
    }
}
