package com.pelsario.learnandearn.features.landing.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted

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
            // The walk ends when the screen starts nothing more.
            intent = try { nextStarted() } catch (e: AssertionError) { return }
        }
    }
}
