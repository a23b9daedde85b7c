/*
 * Shows that an HTTP 454 answer, wrapped in ApolloHttpException and passed to an activity's
 * handleError, starts BigBlockActivity. The test then builds that screen from the started intent,
 * reads its title and message, and checks that its button opens the help link with ACTION_VIEW.
 */
package com.pelsario.learnandearn.features.landing.activities

import android.content.Intent
import android.widget.TextView
import com.apollographql.apollo.exception.ApolloHttpException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** An HTTP 454 answer blocks the device: the block screen with its title, message and help link. */
class BigBlockActivityTest : AgainstApiStandIn() {
    @Test
    fun error454OpensTheBlockScreenWithItsHelpLink() {
        val app = RuntimeEnvironment.getApplication()
        // The logout screen is built but not set up; only its handleError is used.
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).get()
        // OkHttp's Response.Builder needs a request, a protocol and a message before build, so all
        // three are set beside the 454 code.
        val response = Response.Builder().request(Request.Builder().url(api.baseUrl() + "/graphql").build())
            .protocol(Protocol.HTTP_1_1).code(454).message("Blocked").build()
        logout.handleError(ApolloHttpException(response))

        // Building from the started intent hands that intent's extras to the block screen.
        val block = Robolectric.buildActivity(BigBlockActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The texts are read in the order title, then message, to match the expected list.
        val texts = listOf(com.pelsario.learnandearn.R.id.title, com.pelsario.learnandearn.R.id.message)
            .map { block.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Incompatible Device Detected", "Please try another device to access your Learn & Earn account."), texts)

        block.findViewById<android.view.View>(com.pelsario.learnandearn.R.id.button).performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://helpdesk.example/servicedesk", link.dataString)
    }
}
