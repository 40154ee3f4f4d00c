/*
 * Builds the ongoing notification in the service category shown for screen recording, and a tap on
 * it opens SplashActivity. The text comes from a string resource. create() assembles a fresh
 * builder on each call, so nothing is kept between calls.
 */
package com.syrinia.gamelauncher.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.splash.SplashActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationForScreenRecord @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId: Int
        get() = 20200913

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        val intent = Intent(context, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // This shares its PendingIntent with the boost and floating notifications because intent
        // and request code match.
        builder.setContentIntent(pendingIntent)
        builder.disableHeadsUp()
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(context.getString(R.string.string_screen_record_notification))
        builder.setCategory(Notification.CATEGORY_SERVICE)
        // Set as ongoing so the user cannot swipe it away while the recording notification is
        // posted.
        builder.setOngoing(true)
        return builder.build()
    }
}
