/*
 * Checks that an event logged through AnalyticsLogger.logEvent reaches the API with its name and
 * data unchanged. The request that carries it must also hold the client headers and the
 * x-session-id of the one session stored in the database. The test polls api.events() until the
 * event shows up, then matches the request body by event name.
 */
package app.session

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil

/** An event tracked anywhere in the app reaches the API with the session and client headers. */
class AnalyticsLoggerTest : AgainstApiStandIn() {
    @Test
    fun trackedEventIsSentWithTheSessionHeaders() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        AnalyticsLogger.logEvent("button_tap.earn_more_nav", mapOf("snackbar_appeared_in" to "home"))

        waitUntil("the event") { api.events().any { it["name"] == "button_tap.earn_more_nav" } }
        assertEquals(mapOf("snackbar_appeared_in" to "home"), api.events().single { it["name"] == "button_tap.earn_more_nav" }["data"])
        val request = api.requests().first { it.body().contains("button_tap.earn_more_nav") }
        // The session is read on its own executor thread and awaited with get(); single() fails
        // the test if the database holds no session or more than one.
        val session = Executors.newSingleThreadExecutor().submit<String> { app.database.getDaoNine().getSessions().single().sessionId }.get()
        assertEquals(session, request.header("x-session-id"))
        assertEquals("android", request.header("X-CLIENT-PLATFORM"))
        assertNotNull(request.header("x-request-id"))
    }
}
