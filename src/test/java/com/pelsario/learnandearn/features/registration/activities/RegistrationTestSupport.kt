package com.pelsario.learnandearn.features.registration.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.data.session.SessionRepository
import app.session.UserRepository
import com.apollographql.apollo.ApolloClient
import com.leanplum.internal.VarCache
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What every app test extends: it runs under Robolectric against its own API stand-in, [api], started for the test
 * class where the system property api.host points the app. After each test the stored data is emptied, the flags go back
 * to their defaults and Koin (the offers SDK, which the next test's application starts again) is stopped, so the next
 * test starts as a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AgainstApiStandIn {
    companion object {
        lateinit var api: ApiServer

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

    /** The main thread's frame state that Robolectric's reset between tests can leave stuck, made to run again. */
    @Before
    fun resumeFrames() {
        RegistrationTestSupport.resumeChoreographer()
        RegistrationTestSupport.resumeComposeDispatcher()
    }

    @After
    fun leaveAFreshInstall() {
        RegistrationTestSupport.clearStoredData()
        // The flag service's (Leanplum's) variables go back to their defaults.
        VarCache.applyVariableDiffs(emptyMap(), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        stopKoin()
    }

    /** Turns the flag service's (Leanplum's) variable [name] on, as its dashboard would; the reset above turns it off. */
    fun setFlag(name: String) {
        VarCache.applyVariableDiffs(mapOf(name to true), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
    }
}

/** Plays the user's part on the app's screens under Robolectric. */
object RegistrationTestSupport {
    /** A screen large enough that the home feed, its rows and the lists show whole, without scrolling. */
    const val WHOLE_SCREEN = "w1200dp-h3000dp"

    val app: LearnAndEarnApplication get() = RuntimeEnvironment.getApplication() as LearnAndEarnApplication

    /**
     * Empties the app's database, as on a fresh install: its single instance (LearnAndEarnDatabase.getDatabase)
     * outlives each Robolectric test in the same JVM, so users stored by an earlier test would still be signed in.
     */
    fun clearStoredData() {
        Executors.newSingleThreadExecutor().submit { app.database.clearAllTables() }.get()
    }

    /**
     * Lets Compose's main-thread dispatcher run again. It is one per JVM (AndroidUiDispatcher.Main) and posts its
     * callback only when none is pending; when an earlier test ended with one posted, Robolectric dropped it with
     * that test's main looper queue, so the dispatcher waits for it forever and no screen recomposes after a state
     * change. Clearing its two "scheduled" flags and dispatching once posts the callback again on this test's looper.
     */
    fun resumeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
    }

    /**
     * Lets the main thread's Choreographer draw frames again. Robolectric resets it before it empties the main looper's
     * queue; a frame callback posted from another thread in between (Compose's dispatcher, resumed by an earlier test's
     * coroutine) marks a frame as scheduled whose vsync request is then dropped with the queue, so no frame runs, no
     * view is laid out and the traversal's sync barrier holds back the main looper for the whole test. Clearing the mark
     * and posting a frame callback requests the vsync again.
     */
    fun resumeChoreographer() {
        val choreographer = Choreographer.getInstance()
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(choreographer, false)
        choreographer.postFrameCallback { }
    }

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Real time, not a count of steps: a loaded machine runs the background work slower.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets [ms] milliseconds of real time pass while the main looper and background work go on. */
    fun pause(ms: Long) = (System.currentTimeMillis() + ms).let { end -> waitUntil("$ms ms") { System.currentTimeMillis() >= end } }

    /** The next activity the app started, waiting for the app's background work. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitUntil("an activity to start") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** The activity of class [name] the app started, passing over the others it started before. */
    fun startedUntil(name: String): Intent {
        var found: Intent? = null
        waitUntil("$name to start") {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name }
            found != null
        }
        return found!!
    }

    /** On an empty database, stores the session token of the stand-in's user [token] (Jamie) as the app does after a login. */
    fun signIn(token: String = "tok-jamie") {
        clearStoredData()
        Executors.newSingleThreadExecutor().submit {
            UserRepository(SessionRepository(app.database), app.database, ApolloClient.builder().serverUrl("http://unused/").build())
                .cacheUser(User(token = token))
        }.get()
    }

    /** Opens the app as its launcher icon does: the splash, which starts the next screen. */
    fun openFromLauncher(): SplashScreenActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
    }

    /** Signs in as [token]'s user and opens the app from the launcher; the splash leads to home. */
    fun openHomeSignedIn(token: String = "tok-jamie"): HomeActivity {
        signIn(token)
        openFromLauncher()
        val next = nextStarted()
        if (next.component?.className != HomeActivity::class.java.name) throw AssertionError("the splash opened $next, not home")
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /**
     * Opens the app from the launcher with no one signed in, as a visitor: the splash hands the API's answer to logout,
     * which opens registration (the finished logout is destroyed, as on a device).
     */
    fun openRegistration(): RegistrationV2Activity {
        openFromLauncher()
        val logout = Robolectric.buildActivity(LogoutActivity::class.java, startedUntil(LogoutActivity::class.java.name)).setup()
        val registration = startedUntil(RegistrationV2Activity::class.java.name)
        logout.pause().stop().destroy()
        return Robolectric.buildActivity(RegistrationV2Activity::class.java, registration).setup().get()
    }

    /** Taps the bottom-navigation tab [tab] (an R.id.menu_… id) of home. */
    fun tapTab(home: Activity, tab: Int) {
        home.findViewById<View>(tab).performClick()
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Whether the app sent a request whose body names [name] to the API stand-in. */
    fun sent(api: ApiServer, name: String): Boolean = api.requests().any { (it.body() ?: "").contains(name) }

    /** The texts the user sees under [root]: the Android text views shown, then the Compose nodes (merged as shown). */
    fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
            composeNodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts the user sees on the activity's screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The Compose nodes under [root], merged as the user sees them, in drawing order. */
    fun composeNodes(root: View) =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** The Compose node that shows [text]. */
    fun node(root: View, text: String): SemanticsNode =
        composeNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps what shows [text]: the Android view, or its nearest ancestor that takes taps, else the Compose node. */
    fun tap(root: View, text: String) {
        var view: View? = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        if (view != null) {
            view.performClick()
            return
        }
        composeNodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps what shows [text] on the activity's screen. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Types [text] into the first visible field. */
    fun type(root: View, text: String): EditText =
        views(root).filterIsInstance<EditText>().first { it.isShown }.apply { setText(text) }

    /** Types [text] into the first visible field and presses the keyboard's Done key. */
    fun typeAndDone(root: View, text: String) {
        type(root, text).onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** Pulls [loader] down, as a finger would: its refresh listener runs. */
    fun pullToRefresh(loader: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(loader) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Calls [method] of the web page's JS bridge ("JSI") in [webView], as the page's script would. */
    fun callBridge(webView: WebView, method: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("JSI")
        bridge.javaClass.getDeclaredMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, "{}")
    }
}
