package app.portfolio.ui

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer
import java.util.concurrent.Executors

/** Plays the user's part on the portfolio, deposit and withdraw screens, signed in as the stand-in's Jamie. */
object PortfolioTestSupport {
    /** A screen tall enough to lay out a whole list: a RecyclerView binds only the rows on screen. */
    const val WHOLE_LIST = "h1600dp"

    val app: LearnAndEarnApplication get() = RuntimeEnvironment.getApplication() as LearnAndEarnApplication

    fun signIn(user: User = User(id = "u1", phone = "+15555550101", token = "tok-jamie")) {
        Executors.newSingleThreadExecutor().submit {
            // The app keeps one database per process, so an earlier test's user and bank rows would still be there.
            app.database.clearAllTables()
            app.database.userDao().putUser(user)
        }.get()
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) = RegistrationTestSupport.waitUntil(what, done)

    /** The home screen opened on the tab [tag], as a link or another screen opens it. */
    fun openHome(tag: String): HomeActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.startWithTag(source, tag)
        return Robolectric.buildActivity(HomeActivity::class.java, nextStarted(source)).setup().get()
    }

    /** The next activity [from] started, waiting for the app's background work. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity to start") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** The texts shown on the activity's screen, in Android views and in Compose. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { owner ->
                owner.semanticsOwner.getAllSemanticsNodes(false).flatMap { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                }
            }

    /** Taps what shows [text]: an Android view, or the Compose element that holds it. */
    fun tap(activity: Activity, text: String) {
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?.let { view ->
                var clickable: View = view
                while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
                clickable.performClick()
                return
            }
        val node = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { owner ->
            owner.semanticsOwner.getAllSemanticsNodes(true)
        }.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
