/*
 * Builds a tap-to-dismiss message notification for a reply on a post, titled with replierName and
 * showing repliedContent; tapping opens the post through MainActivity.intentForPost. postId,
 * replierName and repliedContent must be assigned before create(), and replierAvatar is optional.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PostRepliedNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_POST_REPLIED

    /**
     * All three lateinit fields are read in create(); any left unassigned makes it throw
     * UninitializedPropertyAccessException.
     */
    lateinit var postId: String
    lateinit var replierName: String
    lateinit var repliedContent: String
    /**
     * When null, setLargeIcon is skipped.
     */
    var replierAvatar: Bitmap? = null

    override fun create(): Notification {
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // NF_POST_REPLIED doubles as the request code, keeping this PendingIntent apart from
            // the like notice, which also opens a post.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    MainActivity.intentForPost(context, postId),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            replierAvatar?.let { setLargeIcon(it) }
            autoCancelOnClick()
            setContentTitle(context.getString(R.string.post_reply_by_user, replierName))
            // The reply text goes to both the collapsed line and BigTextStyle, so a long reply can
            // be read in full when expanded.
            setContentText(repliedContent)
            setStyle(NotificationCompat.BigTextStyle().bigText(repliedContent))
            setCategory(Notification.CATEGORY_MESSAGE)
        }.build()
    }
}
