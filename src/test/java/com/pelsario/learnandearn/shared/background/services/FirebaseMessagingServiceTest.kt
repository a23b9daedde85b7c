/*
 * Checks that one push handed to the app's messaging service ends as one posted notification.
 * Robolectric builds and creates the service, which then receives a RemoteMessage made from a
 * Bundle of data keys. The test drains the main looper so any work the service posts there runs
 * before the shadow NotificationManager is read.
 */
package com.pelsario.learnandearn.shared.background.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A push message received through the manifest's messaging service is shown as a notification. */
class FirebaseMessagingServiceTest : AgainstApiStandIn() {
    @Test
    fun receivedPushIsShownAsANotification() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            // The push's wire keys, as the messaging service reads them
            putString("lp_message", "Your weekly lesson is ready")
            putString("lp_messageId", "m-1")
            putString("lp_channel", """{"id":"lessons","name":"Lessons","importance":3}""")
        }
        service.onMessageReceived(RemoteMessage(data))
        shadowOf(Looper.getMainLooper()).idle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if the service posted no notification or more than one, so a
        // duplicate post is caught as well as a missing one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your weekly lesson is ready", shadowOf(notification).contentText)
    }
}
