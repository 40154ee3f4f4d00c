/*
 * Creates the push channel through a helper from app.dispatch2, but only when no channel with the
 * push ID is registered yet.
 */
package com.syrinia.gamelauncher.notification.channel

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.channel.base.INotificationChannel

import app.dispatch2.ServiceChannelHelper

class NotificationChannelPush : INotificationChannel {
    @TargetApi(Build.VERSION_CODES.O)
    override fun create(
        context: Context,
        nfManager: NotificationManager,
    ) {
        val channelId = context.getString(R.string.notification_channel_id_push)
        // The existence check and the helper call both read the same push ID string resource.
        if (nfManager.getNotificationChannel(channelId) == null) {
            val channel = ServiceChannelHelper.createGeneralChannel(context.getString(R.string.notification_channel_id_push))
            nfManager.createNotificationChannel(channel)
        }
    }
}
