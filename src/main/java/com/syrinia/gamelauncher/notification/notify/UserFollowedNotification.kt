/*
 * Builds the notification posted when someone follows the user. userName and userId are lateinit
 * and must be set before create(); userAvatar may stay null. The result has the follower's name in
 * its title and their avatar as the large icon when present, and a tap opens MainActivity at that
 * user by userId.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class UserFollowedNotification @Inject constructor(
    @ApplicationContext val context: Context,
) : OXNotification {
    lateinit var userName: String
    /**
     * Only passed to MainActivity.intentForUser to pick the profile the tap opens; it is never
     * shown.
     */
    lateinit var userId: String
    var userAvatar: Bitmap? = null

    override val notificationId: Int
        get() = NotificationConst.NF_FOLLOW

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        // The request code is notificationId, so this notice keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForUser(context, userId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        userAvatar?.let {
            builder.setLargeIcon(it)
        }
        builder.autoCancelOnClick()
        // userName fills the format argument; there is no body text.
        builder.setContentTitle(
            context.getString(R.string.notification_center_user_followed, userName)
        )
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        return builder.build()
    }
}
