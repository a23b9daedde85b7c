package app.belvitix

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import android.app.Activity
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.views.CloudContainerView
import org.robolectric.Robolectric
import question.ItemAlignMode
import stubs.ApiServer

/** Plays the user's part on the course screens under Robolectric. */
object CourseTestSupport {
    /** The course screen of [courseId], opened as another screen opens it. */
    fun openCourse(courseId: String): CourseActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseActivity.start(source, courseId)
        return Robolectric.buildActivity(CourseActivity::class.java, nextStarted()).setup().get()
    }

    /** The lesson screen for [args], opened as the course screen opens it. */
    fun openLesson(args: QuestionSetArguments): CourseLessonActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLessonActivity.start2(source, args)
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
