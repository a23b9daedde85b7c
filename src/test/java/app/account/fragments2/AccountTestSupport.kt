package app.account.fragments2

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.networking.models.User
import app.data.session.SessionRepository
import app.session.UserRepository
import com.apollographql.apollo.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Plays the user's part on the account screens under Robolectric, signed in as the stand-in's Jamie. */
object AccountTestSupport {
    val app: LearnAndEarnApplication get() = RuntimeEnvironment.getApplication() as LearnAndEarnApplication

    /** A screen tall enough that the lists lay out every row without scrolling. */
    const val WHOLE_SCREEN = "h1200dp"

    /** Stores Jamie's (or [token]'s) session token as the app does after a login. */
    fun signIn(token: String = "tok-jamie") {
        Thread {
            val db = LearnAndEarnDatabase.getDatabase(app)!!
            UserRepository(SessionRepository(db), db, ApolloClient.builder().serverUrl("http://unused/").build())
                .cacheUser(User(token = token))
        }.apply { start(); join() }
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) = RegistrationTestSupport.waitUntil(what, done)

    /** The next activity [from] started, waiting for the app's background work. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity to start") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** The account tab: the app opened from the launcher, signed in, and its Account tab tapped. */
    fun openAccountTab(token: String = "tok-jamie"): HomeActivity {
        signIn(token)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(splash)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_account
        waitUntil("the account tab") { shownTexts(home).contains("Account info") }
        return home
    }

    /** The texts of the Android text views shown on the activity's screen. */
    fun shownTexts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The texts of the Compose nodes on the activity's screen. */
    fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun composeNodes(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Taps the shown view labelled [text], or the nearest ancestor that takes taps. */
    fun tap(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Taps the list row that holds the text [text]: the row itself, beside its label. */
    fun tapRow(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
    }

    /** Taps the Compose node whose text is [text]. */
    fun composeTap(activity: Activity, text: String) {
        composeNodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Flips the switch of the row labelled [text]. */
    fun toggle(activity: Activity, text: String) {
        val label = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        views(label.parent as View).filterIsInstance<CompoundButton>().first().performClick()
    }
}
