package com.pelsario.learnandearn.features.landing.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * Starts the app on this machine: `mvn -B -q test -Dtest=StartApp [-Duri=https://app.platform.example/...]`.
 * It starts the API stand-in, opens the manifest's launcher activity as the launcher would (with
 * -Duri, the activity that takes that link as a VIEW intent) and prints each screen the app opens:
 * its activity and its visible texts.
 */
class StartApp : AgainstApiStandIn() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val uri = System.getProperty("uri")?.takeIf { it.isNotBlank() }
        var intent = if (uri == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val launched = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        intent.setClassName(app, launched)
        repeat(6) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("   $it") }
            intent = next() ?: return
        }
    }

    /** The next activity the app starts, waiting up to 10 s for its background work. */
    private fun next(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) +
            node.children.flatMap { texts(it) }
}
