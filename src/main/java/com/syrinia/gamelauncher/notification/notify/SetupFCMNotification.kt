/*
 * Builds a fixed notice, titled with app_name and with body text process_incomming_notifcation,
 * whose tap launches SplashActivity. It reads no caller state, so every create() call yields the
 * same content.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.splash.SplashActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SetupFCMNotification @Inject constructor(
    @ApplicationContext val context: Context,
) : OXNotification {

    override val notificationId: Int
        get() = NotificationConst.NF_SETUP_FCM

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        // An explicit intent with no extras, so FLAG_UPDATE_CURRENT has nothing to refresh.
        val intent = Intent(context, SplashActivity::class.java)
        // Uses request code 0 rather than notificationId; the explicit SplashActivity component
        // still keeps it apart from PendingIntents for other activities.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.disableHeadsUp()
        builder.setContentText(context.getString(R.string.process_incomming_notifcation))
        // No autoCancelOnClick call is made here, unlike in the reel and follow notices.
        builder.setCategory(Notification.CATEGORY_SERVICE)
        return builder.build()
    }
}
