package app.session

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import java.util.concurrent.Executors

/** Job 45: an event tracked anywhere in the app reaches the API with the session and client headers. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    companion object {
        private lateinit var api: ApiServer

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

    @Before
    fun freshInstall() = RegistrationTestSupport.clearStoredData()

    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun trackedEventIsSentWithTheSessionHeaders() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        AnalyticsLogger.logEvent("button_tap.earn_more_nav", mapOf("snackbar_appeared_in" to "home"))

        for (i in 0 until 100) {
            if (api.events().any { it["name"] == "button_tap.earn_more_nav" }) break
            Thread.sleep(100)
        }
        assertEquals(mapOf("snackbar_appeared_in" to "home"), api.events().single { it["name"] == "button_tap.earn_more_nav" }["data"])
        val request = api.requests().first { it.body().contains("button_tap.earn_more_nav") }
        val session = Executors.newSingleThreadExecutor().submit<String> { app.database.getDaoNine().getSessions().single().sessionId }.get()
        assertEquals(session, request.header("x-session-id"))
        assertEquals("android", request.header("X-CLIENT-PLATFORM"))
        assertNotNull(request.header("x-request-id"))
    }
}
