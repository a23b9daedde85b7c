/*
 * Stores a CUSTODIAN user, starts ParentRegistrationWebViewActivity with an attribution code, and
 * checks that the loaded URL holds the token and ends with the code as its fragment. The page's
 * bridge calls are then made in order. jsOnGetWebViewSession must answer by loading a javascript:
 * URL that hands LAEJS.jsSetWebViewSession a JSON session_id. jsOnTokenInvalid must start
 * LogoutActivity and finish the portal.
 */
package com.pelsario.learnandearn.features.registration.activities

import android.webkit.WebView
import app.graphql.input.UserType
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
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

/**
 * The parent portal opens with the parent's token and the attribution code, and the page's
 * calls on the JSI bridge get the session and, when the token is refused, log out.
 */
class ParentRegistrationWebViewActivityTest : AgainstApiStandIn() {
    @Test
    fun portalGetsSessionFromBridgeAndLogsOutOnInvalidToken() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        // The stand-in's parent is the signed-in user.
        Executors.newSingleThreadExecutor().submit {
            // The CUSTODIAN type makes this signed-in user the parent.
            app.database.userDao().putUser(User(id = "u2", phone = "+15555550102", token = "tok-morgan", userType = UserType.CUSTODIAN))
        }.get()

        // As the splash starts it for a parent link.
        ParentRegistrationWebViewActivity.start(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), attributionCode = "PARENT-7Q2", startedForResult = false)
        // The activity is built from the intent that start queued.
        val activity = Robolectric.buildActivity(ParentRegistrationWebViewActivity::class.java, nextStarted()).setup().get()
        val webView = activity.findViewById<WebView>(com.pelsario.learnandearn.R.id.wv_webview)
        waitUntil("the portal page") { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        // The URL is passed as the assertion message, so a failure prints it.
        assertTrue(page, page.contains("token=tok-morgan") && page.endsWith("#PARENT-7Q2"))

        // The answer comes back as a new loaded URL, so the next line waits until the last loaded
        // URL differs from the portal page.
        callBridge(webView, "jsOnGetWebViewSession")
        waitUntil("the session script") { shadowOf(webView).lastLoadedUrl != page }
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:LAEJS.jsSetWebViewSession('{\"session_id\":\""))

        callBridge(webView, "jsOnTokenInvalid")
        assertEquals(LogoutActivity::class.java.name, nextStarted().component!!.className)
        // Besides starting logout, the portal finishes itself.
        assertTrue(activity.isFinishing)
    }
}
