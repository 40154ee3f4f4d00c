/*
 * Extends NotificationCompat.Builder with helpers that return this builder, so calls can be
 * chained with the base setters. The init block sets the icon and the full default sound,
 * vibration and lights. disableHeadsUp overrides those defaults, so a later call that sets them
 * again undoes it.
 */
package com.syrinia.gamelauncher.notification.base

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.syrinia.gamelauncher.R

class OXNotificationBuilder(
    val context: Context,
    channelId: String,
) : NotificationCompat.Builder(context, channelId) {
    init {
        setSmallIcon(R.drawable.ic_ox_nf_normal)
        setPriority(4)
        setDefaults(Notification.DEFAULT_ALL)
    }

    fun autoCancelOnClick(): OXNotificationBuilder {
        setAutoCancel(true)
        return this
    }

    /**
     * Keeps only the default lights and an empty vibration pattern. Passing false sends the
     * notification to the app channel instead of the silent one.
     */
    fun disableHeadsUp(silentChannel: Boolean = true): OXNotificationBuilder {
        setPriority(NotificationCompat.PRIORITY_DEFAULT)
        setDefaults(Notification.DEFAULT_LIGHTS)
        setVibrate(LongArray(0))
        if (silentChannel) {
            setChannelId(context.getString(R.string.notification_channel_id_silent))
        } else {
            setChannelId(context.getString(R.string.notification_channel_id_app))
        }
        return this
    }

    fun setCustomView(remoteViews: RemoteViews): OXNotificationBuilder {
        setCustomContentView(remoteViews)
        // The same RemoteViews is used for the collapsed, expanded and heads-up layouts.
        setCustomBigContentView(remoteViews)
        setCustomHeadsUpContentView(remoteViews)
        return this
    }

    fun setIntentAction(
        text: String,
        pendingIntent: PendingIntent,
    ): OXNotificationBuilder {
        val action = NotificationCompat.Action.Builder(null, text, pendingIntent).build()
        addAction(action)
        return this
    }
}
