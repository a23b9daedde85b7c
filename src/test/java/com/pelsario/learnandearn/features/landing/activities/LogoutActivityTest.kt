package com.pelsario.learnandearn.features.landing.activities

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.session.SessionRepository
import com.apollographql.apollo.exception.ApolloHttpException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.Executors
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted

/** An unauthorized answer (lost session) logs out, wipes the stored data and, after the security dialog, opens registration. */
class LogoutActivityTest : AgainstApiStandIn() {
    private fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun lostSessionWipesTheSessionAndShowsTheSecurityDialog() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        background { SessionRepository(app.database).getSession() }

        // An API answer of HTTP 401 on any screen ends the session.
        val response = Response.Builder().request(Request.Builder().url(api.baseUrl() + "/graphql").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        Robolectric.buildActivity(BigBlockActivity::class.java).setup().get().handleError(ApolloHttpException(response))
        val controller = Robolectric.buildActivity(LogoutActivity::class.java, nextStarted()).setup()
        val logout = controller.get()
        waitUntil("the security dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(logout.getString(R.string.for_your_security_we_logged_you_out),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(background { app.database.getDaoNine().getSessions() }.isEmpty())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(
            "com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity",
            nextStarted().component!!.className
        )
        // The dialog's dismissal that follows the button opens nothing more: registration opens once.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Logout has finished; as on a device it is destroyed, so a later lost session is handled again.
        controller.pause().stop().destroy()
    }
}
