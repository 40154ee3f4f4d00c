/*
 * Builds an ongoing notification in the service category for boosting, and a tap on it launches
 * SplashActivity. The title and text come from string resources. create() only returns the
 * Notification, and the caller must post it under notificationId.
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

class NotificationForBoost @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId: Int
        get() = 20200101

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        val intent = Intent(context, SplashActivity::class.java)
        // The plain SplashActivity intent and request code 0 equal those of the floating and
        // screen-record notifications, so all three resolve to one shared PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)
        builder.disableHeadsUp()
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setContentText(context.getString(R.string.string_boost_toast))
        builder.setCategory(Notification.CATEGORY_SERVICE)
        // An ongoing notification cannot be swiped away, so whoever posts it must also cancel it.
        builder.setOngoing(true)
        return builder.build()
    }
}
