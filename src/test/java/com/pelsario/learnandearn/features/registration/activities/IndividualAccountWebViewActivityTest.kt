/*
 * Stores a user with a token, launches IndividualAccountWebViewActivity as registration does, and
 * checks that the loaded portal URL carries that token followed by a session_id. It then calls the
 * page bridge's jsOnRegistrationComplete and expects home to start. callBridge invokes the bridge
 * method by reflection with "{}" as its argument.
 */
package com.pelsario.learnandearn.features.registration.activities

import android.webkit.WebView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.callBridge
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.shared.data.networking.models.User
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The individual-account portal opens with the user's token; the page's registration-complete call opens home. */
class IndividualAccountWebViewActivityTest : AgainstApiStandIn() {
    @Test
    fun registrationCompleteFromPageOpensHome() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        // The write runs on a separate thread, and get() blocks until the user is stored, so the
        // activity can read the token.
        Executors.newSingleThreadExecutor().submit {
            app.database.userDao().putUser(User(id = "u1", phone = "+15555550101", token = "tok-jamie"))
        }.get()

        // As registration launches it for an individual account.
        IndividualAccountWebViewActivity.launch(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        // The intent that launch queued is used to build the screen.
        val activity = Robolectric.buildActivity(IndividualAccountWebViewActivity::class.java, nextStarted()).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_webview)
        // The URL is loaded only after background work, so the main looper is run until a URL
        // shows or 60 seconds pass.
        waitUntil("the portal page") { shadowOf(webView).lastLoadedUrl != null }
        // The token and the session_id sit next to each other in the query.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("token=tok-jamie&session_id="))

        // The page reports that registration is done, as its script calls JSI.
        callBridge(webView, "jsOnRegistrationComplete")
        // nextStarted waits for the start, because the bridge call may start home off the main
        // thread.
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }
}
