/*
 * Builds a tap-to-dismiss message notification telling that userName liked a post; tapping opens
 * that post through MainActivity.intentForPost. Callers assign postId and userName, and optionally
 * userAvatar, before create(), which reads them all into the notification.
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

class PostLikedNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_POST_LIKE

    /**
     * postId and userName are lateinit, so create() throws UninitializedPropertyAccessException if
     * either is still unassigned.
     */
    lateinit var postId: String
    lateinit var userName: String
    /**
     * Optional; when null, no large icon is set and the builder's default look applies.
     */
    var userAvatar: Bitmap? = null

    override fun create(): Notification {
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // NF_POST_LIKE is both the notification id and the request code, so a repost with
            // FLAG_UPDATE_CURRENT reuses this PendingIntent slot.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    MainActivity.intentForPost(context, postId),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            userAvatar?.let { setLargeIcon(it) }
            autoCancelOnClick()
            // Only a title is set, with userName formatted into notification_center_post_liked;
            // there is no content text.
            setContentTitle(context.getString(R.string.notification_center_post_liked, userName))
            setCategory(Notification.CATEGORY_MESSAGE)
        }.build()
    }
}
