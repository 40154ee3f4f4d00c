package com.syrinia.gamelauncher.notification.channel

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.applovin.exoplayer2.j0_2
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.channel.base.INotificationChannel

import app.dispatch2.ServiceChannelHelper

import channelsupport.LabelContent

class NotificationChannelPush : INotificationChannel {
    /**
     * TargetApi only silences lint. Callers must be on API 26 or later.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun create(
        context: Context,
        nfManager: NotificationManager,
    ) {
        val channelId = context.getString(R.string.notification_channel_id_push)
        // Nothing is done if the channel exists, so settings the user changed are kept.
        if (nfManager.getNotificationChannel(channelId) == null) {
            LabelContent.prepareChannel()
            // The id is read from resources again. It equals channelId.
            val channel = ServiceChannelHelper.createGeneralChannel(context.getString(R.string.notification_channel_id_push)).apply {
                j0_2.d(this)
            }
            nfManager.createNotificationChannel(channel)
        }
    }
}
