/*
 * Builds an ongoing service-category notification with the app name as title and the
 * string_boost_toast text; tapping it opens SplashActivity. create() reads no mutable fields, so
 * every call gives the same content for posting under NF_BOOST_ID.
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

class NotificationForBoost @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_BOOST_ID

    override fun create(): Notification {
        val intent = Intent(context, SplashActivity::class.java)
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // Request code 0 with a plain SplashActivity intent equals what
            // NotificationForOXFloating and NotificationForScreenRecord pass, so the system
            // resolves all three to one PendingIntent; none adds extras, so sharing it changes
            // nothing they open.
            setContentIntent(
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            disableHeadsUp()
            setContentTitle(context.getString(R.string.app_name))
            setContentText(context.getString(R.string.string_boost_toast))
            setCategory(Notification.CATEGORY_SERVICE)
            // Ongoing, so it is meant to stay until cancelled by its id rather than be swiped
            // away.
            setOngoing(true)
        }.build()
    }
}
