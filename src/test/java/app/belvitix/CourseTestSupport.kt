package app.belvitix

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import android.app.Activity
import android.widget.TextView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.views.CloudContainerView
import org.robolectric.Robolectric
import question.ItemAlignMode
import stubs.ApiServer

/** Plays the user's part on the course screens under Robolectric. */
object CourseTestSupport {
    /**
     * Signed in, from the launcher to home, taps the card of the course [title] among home's popular courses (its card in
     * "Continue learning" would open a started course through its user course): the course screen. Home must show whole
     * (WHOLE_SCREEN).
     */
    fun openCourse(title: String): CourseActivity {
        val home = openHomeSignedIn()
        fun popular() = views(home.window.decorView).filterIsInstance<TextView>().filter { it.isShown }
            .dropWhile { it.text.toString() != "Popular courses" }
        waitUntil("$title among the popular courses") { popular().any { it.text.toString() == title } }
        tap(popular().first { it.text.toString() == title }, title)
        return Robolectric.buildActivity(CourseActivity::class.java, nextStarted()).setup().get()
    }

    /** The course screen of [title], then its Start (or Continue): the lesson screen. */
    fun openLesson(title: String): CourseLessonActivity {
        val course = openCourse(title)
        val start = listOf(course.getString(R.string.start), course.getString(R.string.continue_button))
        // The button reads Start before the course is bound: the course's title shows once it is.
        waitUntil("the course's start") { title in texts(course) && texts(course).any { it in start } }
        tap(course, texts(course).first { it in start })
        return Robolectric.buildActivity(CourseLessonActivity::class.java, nextStarted()).setup().get()
    }

    /** Picks the answer labelled [label] on the question shown, then taps Check. */
    fun answer(activity: Activity, label: String, check: String) {
        waitUntil("the answer $label") { texts(activity).contains(label) }
        tap(activity, label)
        tap(activity, check)
    }

    /** Swipes the lesson's card forward. */
    fun swipe(activity: Activity) {
        views(activity.window.decorView).filterIsInstance<CloudContainerView>().first().onSwipe!!.invoke(ItemAlignMode.StartAlign)
    }

    /** The ids of the answers sent to the stand-in. */
    fun answersSent(api: ApiServer): List<String> = api.requests().map { it.body() ?: "" }
        .filter { it.contains("AnswerMultipleChoiceSingleAnswerQuestion") }
        .mapNotNull { Regex("\"answerId\"\\s*:\\s*\"([^\"]+)\"").find(it)?.groupValues?.get(1) }
}
