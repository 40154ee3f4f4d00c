/*
 * Builds an ongoing service-category notification titled with the app name and carrying the
 * string_oxo_record_game_play text; tapping it opens SplashActivity. It holds no mutable fields,
 * so each call to create() builds identical content for NF_OXFLOATING_ID.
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

class NotificationForOXFloating @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_OXFLOATING_ID

    override fun create(): Notification {
        val intent = Intent(context, SplashActivity::class.java)
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // Same request code 0 and same bare SplashActivity intent as the boost and
            // screen-record notices, so these content intents resolve to one shared PendingIntent.
            setContentIntent(
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            disableHeadsUp()
            setContentTitle(context.getString(R.string.app_name))
            setContentText(context.getString(R.string.string_oxo_record_game_play))
            setCategory(Notification.CATEGORY_SERVICE)
            // Unlike the tap-to-dismiss notices here, this one skips autoCancelOnClick and stays
            // on screen until cancelled by NF_OXFLOATING_ID.
            setOngoing(true)
        }.build()
    }
}
