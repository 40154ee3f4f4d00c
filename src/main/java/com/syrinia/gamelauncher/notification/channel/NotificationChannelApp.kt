/*
 * Registers the app channel group on every call. If no app channel is registered yet, it also
 * creates a default-importance channel in that group, with both names taken from resources.
 */
package com.syrinia.gamelauncher.notification.channel

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.channel.base.INotificationChannel
import android.app.NotificationChannel
import android.app.NotificationChannelGroup

class NotificationChannelApp : INotificationChannel {
    /**
     * TargetApi only silences lint; these channel APIs exist from API 26, so callers must check
     * the version first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun create(
        context: Context,
        nfManager: NotificationManager,
    ) {
        // Channel Group
        val channelGroupId = context.getString(R.string.notification_group_id_app)
        val channelGroupName = context.getString(R.string.notification_group_name_app)
        // Registering a group ID that already exists updates its name, so repeating this call is
        // harmless.
        nfManager.createNotificationChannelGroup(NotificationChannelGroup(channelGroupId, channelGroupName))

        // Channel
        val channelId = context.getString(R.string.notification_channel_id_app)
        // The channel is only created when absent, since the app cannot change a channel's
        // importance once it exists.
        if (nfManager.getNotificationChannel(channelId) == null) {
            // The channel is named after its group.
            val channel = NotificationChannel(channelId, channelGroupName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                setGroup(channelGroupId)
            }

            nfManager.createNotificationChannel(channel)
        }
    }
}
