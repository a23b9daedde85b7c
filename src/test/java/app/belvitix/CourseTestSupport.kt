package app.belvitix

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import android.app.Activity
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.views.CloudContainerView
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import question.ItemAlignMode
import stubs.ApiServer
import java.util.concurrent.Executors

/** Plays the user's part on the course screens under Robolectric, signed in as the stand-in's Jamie. */
object CourseTestSupport {
    val app: LearnAndEarnApplication get() = RuntimeEnvironment.getApplication() as LearnAndEarnApplication

    fun signIn() {
        Executors.newSingleThreadExecutor().submit {
            // The app keeps one database per process, so an earlier test's user (or Jamie's old rows) would still be there.
            app.database.clearAllTables()
            app.database.userDao().putUser(User(id = "u1", phone = "+15555550101", token = "tok-jamie"))
        }.get()
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) = RegistrationTestSupport.waitUntil(what, done)

    /** The next activity [from] started, waiting for the app's background work. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity to start") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** The course screen of [courseId], opened as another screen opens it. */
    fun openCourse(courseId: String): CourseActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseActivity.start(source, courseId)
        return Robolectric.buildActivity(CourseActivity::class.java, nextStarted(source)).setup().get()
    }

    /** The lesson screen for [args], opened as the course screen opens it. */
    fun openLesson(args: QuestionSetArguments): CourseLessonActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        CourseLessonActivity.start2(source, args)
        return Robolectric.buildActivity(CourseLessonActivity::class.java, nextStarted(source)).setup().get()
    }

    /** The texts of the Android text views shown on the activity's screen. */
    fun shownTexts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The texts of the Compose nodes on the activity's screen. */
    fun composeTexts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { owner ->
            owner.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
        }

    /** Taps the shown view whose text is [text]. */
    fun tap(activity: Activity, text: String) {
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performClick()
    }

    /** Picks the answer labelled [label] on the question shown, then taps Check. */
    fun answer(activity: Activity, label: String, check: String) {
        waitUntil("the answer $label") { shownTexts(activity).contains(label) }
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
