/*
 * Builds the ongoing screen-record notification whose text follows the state field, and which adds
 * a force-stop action only while stopping. state is read only inside create(), so a state change
 * shows only after create() is called again and the result is reposted under NF_SCREEN_RECORD_ID.
 * Tapping opens SplashActivity.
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
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import com.syrinia.gamelauncher.ui.splash.SplashActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationForScreenRecord @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId: Int = NotificationConst.NF_SCREEN_RECORD_ID

    /**
     * Starts as null; null and any value other than Recording or Stopping both fall through to the
     * ready text.
     */
    var state: ScreenRecordState? = null

    override fun create(): Notification {
        val intent = Intent(context, SplashActivity::class.java)
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            setContentIntent(
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            disableHeadsUp()
            setContentTitle(context.getString(R.string.app_name))
            // Example: Recording gives string_screen_record_started, Stopping gives
            // string_screen_record_processing, and null gives string_screen_record_ready.
            when (state) {
                ScreenRecordState.Recording -> {
                    setContentText(context.getString(R.string.string_screen_record_started))
                }
                ScreenRecordState.Stopping -> {
                    setContentText(context.getString(R.string.string_screen_record_processing))
                }
                else -> {
                    setContentText(context.getString(R.string.string_screen_record_ready))
                }
            }
            // The force-stop button appears only in the Stopping state; its broadcast carries
            // nothing but the ACTION_FORCE_STOP action string, so only a receiver registered for
            // that exact action gets it.
            if (state == ScreenRecordState.Stopping) {
                val forceStopIntent = Intent("ACTION_FORCE_STOP")
                // This is a broadcast PendingIntent, a different kind from the getActivity one
                // above, so sharing request code 0 does not make them collide.
                val forceStopPendingIntent = PendingIntent.getBroadcast(
                    context, 0, forceStopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                setIntentAction(
                    context.getString(R.string.string_screen_record_force_stop),
                    forceStopPendingIntent!!
                )
            }
            setCategory(Notification.CATEGORY_SERVICE)
            setOngoing(true)
            // Set so that reposts with new text, such as Recording to Stopping, do not alert again
            // after the first.
            setOnlyAlertOnce(true)
        }.build()
    }
}
