package com.pelsario.learnandearn.features.comms.interstitial.activities

import androidx.activity.ComponentActivity
import android.content.Intent
import android.widget.TextView
import com.pelsario.learnandearn.R
import model.ModalContent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

/** Job 42: the interstitial modal shows its content, and its button opens the content's link and closes it. */
@RunWith(RobolectricTestRunner::class)
class ModalActivityTest {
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

    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun modalShowsContentAndButtonOpensItsLink() {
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
        val opened = shadowOf(modal).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(content.actionUrl, opened.dataString)
        assertTrue(modal.isFinishing)
    }
}
