package com.pelsario.learnandearn.features.registration.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Plays the user's part on the registration screens under Robolectric. */
object RegistrationTestSupport {
    /**
     * Empties the app's database, as on a fresh install: its single instance (LearnAndEarnDatabase.getDatabase)
     * outlives each Robolectric test in the same JVM, so users stored by an earlier test would still be signed in.
     */
    fun clearStoredData() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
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

    /** Runs the main looper (and its clock) until [done] holds, while background work goes on. */
    fun waitUntil(what: String, done: () -> Boolean) {
        resumeComposeDispatcher()
        // Real time, not a count of steps: a loaded machine runs the background work slower.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity the app started, waiting for the app's background work. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil("an activity to start") { next = app.nextStartedActivity; next != null }
        return next!!
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Whether the app sent a request whose body names [name] to the API stand-in. */
    fun sent(api: ApiServer, name: String): Boolean = api.requests().any { (it.body() ?: "").contains(name) }

    /** The texts of the Compose nodes under [root], merged as the user sees them. */
    fun texts(root: View): List<String> = views(root).filterIsInstance<ViewRootForTest>().flatMap { owner ->
        owner.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    /** The texts of the Android text views shown under [root]. */
    fun shownTexts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the Compose node that shows [text]. */
    fun tap(root: View, text: String) {
        val node = views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the first visible field and presses the keyboard's Done key. */
    fun typeAndDone(root: View, text: String) {
        val field = views(root).filterIsInstance<EditText>().first { it.isShown }
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
