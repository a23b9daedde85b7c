/*
 * Checks that ModalActivity shows a ModalContent's title, body and button text. A click on the
 * button must start an ACTION_VIEW intent for the content's actionUrl and finish the modal. A bare
 * ComponentActivity calls ModalActivity.start, and the intent it records is built into the real
 * modal under Robolectric.
 */
package com.pelsario.learnandearn.features.comms.interstitial.activities

import androidx.activity.ComponentActivity
import android.content.Intent
import android.widget.TextView
import com.pelsario.learnandearn.R
import model.ModalContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The interstitial modal shows its content, and its button opens the content's link and closes it. */
class ModalActivityTest : AgainstApiStandIn() {
    @Test
    fun modalShowsContentAndButtonOpensItsLink() {
        // An empty ComponentActivity is enough as the launcher: Robolectric records the intent
        // that start sends instead of opening the modal.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = ModalContent(
            imageUrl = api.baseUrl() + "/modal.png",
            title = "New courses",
            body = "Three new courses are waiting.",
            buttonText = "See them",
            actionUrl = "https://app.platform.example/courses"
        )
        ModalActivity.start(host, content)
        val modal = Robolectric.buildActivity(ModalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("New courses", modal.findViewById<TextView>(R.id.tv_modal_title).text.toString())
        assertEquals("Three new courses are waiting.", modal.findViewById<TextView>(R.id.tv_modal_subtitle).text.toString())
        val button = modal.findViewById<TextView>(R.id.btn_modal_cta)
        assertEquals("See them", button.text.toString())

        button.performClick()
        // This is the next intent the modal started after the click, so it must be the view intent
        // for actionUrl.
        val opened = shadowOf(modal).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(content.actionUrl, opened.dataString)
        // isFinishing being true shows that the click also called finish on the modal.
        assertTrue(modal.isFinishing)
    }
}
