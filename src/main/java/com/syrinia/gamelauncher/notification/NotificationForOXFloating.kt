/*
 * Builds an ongoing notification in the service category that shows the memory-optimizing string,
 * and a tap on it opens SplashActivity. Only the id and the text resource differ from
 * NotificationForBoost and NotificationForScreenRecord, so a change made to one usually belongs in
 * all three.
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

class NotificationForOXFloating @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId: Int
        get() = 20200415

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        val intent = Intent(context, SplashActivity::class.java)
        // FLAG_UPDATE_CURRENT reuses any equal existing PendingIntent. This intent has no extras,
        // so reusing it changes nothing the user sees.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
        builder.disableHeadsUp()
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(context.getString(R.string.string_ox_optimizing_memory))
        builder.setCategory(Notification.CATEGORY_SERVICE)
        // Together with CATEGORY_SERVICE, this marks the notification as tied to running work that
        // stays visible until it is cancelled by notificationId.
        builder.setOngoing(true)
        return builder.build()
    }
}
