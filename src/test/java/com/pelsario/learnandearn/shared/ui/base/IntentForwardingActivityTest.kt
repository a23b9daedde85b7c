/*
 * Checks how an outside https link is routed in a fresh test app. The package manager must resolve
 * a browsable VIEW intent for the link, limited to this package, to IntentForwardingActivity. That
 * activity is then launched with the same intent, and the next activity it starts must be the
 * splash screen with the link under the intent_extra_uri extra.
 */
package com.pelsario.learnandearn.shared.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted

/** A link opened from outside, with no user stored, goes to the splash with the link handed on. */
class IntentForwardingActivityTest : AgainstApiStandIn() {
    @Test
    fun linkWithNoUserGoesToTheSplashWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://app.platform.example/app?nav=course_detail&course_id=course-1")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val forwarding = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(IntentForwardingActivity::class.java.name, forwarding)

        // Class.forName gives an untyped class, so the cast is needed for buildActivity;
        // setClassName makes the view intent explicit for the resolved activity, and setup runs it
        // through its lifecycle.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(forwarding) as Class<Activity>, view.setClassName(app, forwarding)).setup()
        val next = nextStarted()
        assertEquals("com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity", next.component!!.className)
        assertEquals(link, next.getParcelableExtra<Uri>("intent_extra_uri"))
    }
}
