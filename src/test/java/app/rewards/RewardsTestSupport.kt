package app.rewards

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** Plays the user's part on the rewards screens under Robolectric, signed in as the stand-in's Jamie. */
object RewardsTestSupport {
    /** The home screen of the signed-in user (the token the API stand-in knows as Jamie). */
    fun signedInHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        Executors.newSingleThreadExecutor().submit {
            // The app keeps one database per process: an earlier test's user would still be there.
            app.database.clearAllTables()
            app.database.userDao().putUser(User(id = "u1", token = "tok-jamie"))
        }.get()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) = RegistrationTestSupport.waitUntil(what, done)

    /** The texts the user sees under [root]: text views and Compose nodes. */
    fun texts(root: View): List<String> = views(root).flatMap { view ->
        when {
            view is TextView && view.isShown -> listOf(view.text.toString())
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
            else -> emptyList()
        }
    }

    /** The Compose node (merged as the user sees it) that shows [text]. */
    fun node(root: View, text: String): SemanticsNode =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the Compose node that shows [text]. */
    fun tap(root: View, text: String) {
        node(root, text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The list under [root]. */
    fun list(root: View): DelegatedRecyclerView? = views(root).filterIsInstance<DelegatedRecyclerView>().firstOrNull()
}
