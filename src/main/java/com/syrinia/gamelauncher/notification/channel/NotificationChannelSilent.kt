/*
 * Creates the silent channel only if no channel with its ID exists. disableHeadsUp routes
 * notifications to this channel by default.
 */
package com.syrinia.gamelauncher.notification.channel

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.channel.base.INotificationChannel
import android.app.NotificationChannel

class NotificationChannelSilent : INotificationChannel {
    @TargetApi(Build.VERSION_CODES.O)
    override fun create(
        context: Context,
        nfManager: NotificationManager,
    ) {
        val channelId = context.getString(R.string.notification_channel_id_silent)
        if (nfManager.getNotificationChannel(channelId) == null) {
            // Low importance: shown without sound or heads-up.
            val channel =
                NotificationChannel(channelId, "Silent Notification", NotificationManager.IMPORTANCE_LOW).apply {
                    // No sound and no vibration, matching the empty vibration pattern that
                    // disableHeadsUp sets on the builder.
                    setSound(null, null)
                    enableVibration(false)
                }

            nfManager.createNotificationChannel(channel)
        }
    }
}
