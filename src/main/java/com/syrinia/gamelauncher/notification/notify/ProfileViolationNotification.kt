/*
 * Builds a tap-to-dismiss error-category notification about a profile violation, using the
 * banned_content_title title and the profile_violation text. Tapping opens MainActivity through
 * intentForProfileEditor. It reads no fields, so every create() gives the same content for
 * NF_PROFILE_VIOLATION.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProfileViolationNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_PROFILE_VIOLATION

    override fun create(): Notification {
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    MainActivity.intentForProfileEditor(context),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            autoCancelOnClick()
            // The title comes from banned_content_title and the body from profile_violation;
            // neither takes format arguments.
            setContentTitle(context.getString(R.string.banned_content_title))
            setContentText(context.getString(R.string.profile_violation))
            // CATEGORY_ERROR, where the other tap-to-dismiss notices in this package use STATUS,
            // SERVICE or MESSAGE.
            setCategory(Notification.CATEGORY_ERROR)
        }.build()
    }
}
