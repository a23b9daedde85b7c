package app.fragments3

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.session.SessionRepository
import app.session.UserRepository
import com.apollographql.apollo.ApolloClient
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app signed in as the stand-in's seeded user and plays the user's part on the home screens. */
object SignedInHome {
    /** A screen large enough that the home feed and its rows show whole, without scrolling. */
    const val WHOLE_FEED = "w1200dp-h3000dp"

    /** Stores the session token as the app does after a login, then opens the app from the launcher. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Thread {
            val db = LearnAndEarnDatabase.getDatabase(app)!!
            UserRepository(SessionRepository(db), db, ApolloClient.builder().serverUrl("http://unused/").build())
                .cacheUser(User(token = "tok-jamie"))
        }.apply { start(); join() }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup()
        var next: Intent? = null
        waitUntil("the splash to open the next screen") { next = shadowOf(app).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) = RegistrationTestSupport.waitUntil(what, done)

    /** The texts shown on the activity's screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts shown under [root], e.g. one screen's view. */
    fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the shown text [text], as the user would: on the nearest view that takes clicks. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        var view: View? = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
