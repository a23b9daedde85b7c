/*
 * Registers a low-importance notification channel with the system NotificationManager.
 * createGeneralChannel is the only public entry and fixes the id "general".
 */
package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannels {
    private fun createChannel(
        ctx: Context,
        channelId: String,
        channelName: String,
        description: String?
    ) {
        // Channels exist only from API 26 (O). On older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = description

            val notificationManager =
                ctx.getSystemService(NotificationManager::class.java)
            // If the service lookup gives null, no channel is created and no error is raised.
            if (notificationManager != null) {
                // Registering an id that already exists does not duplicate the channel.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }


    fun createGeneralChannel(context: Context) {
        createChannel(context, "general", "General", "Learn & Earn Updates")
    }
}
