/*
 * Builds a notice, cleared on tap, saying someone mentioned the user in a comment; tapping opens
 * the post with postId. Callers must set the lateinit postId, replierName and repliedContent, and
 * may set replierAvatar, before create(). The replied text is both the collapsed line and the
 * expanded BigTextStyle text, so a long reply can be read in full when expanded.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CommentMentionNotification @Inject constructor(@ApplicationContext private val context: Context) : OXNotification {
    /**
     * Fixed id: a new mention replaces any mention notice still shown, and the PendingIntent is
     * refreshed to the newest postId.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_COMMENT_MENTION

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).apply {
            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForPost(context, postId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)

            // Without an avatar, the notice has no large icon.
            if (replierAvatar != null) {
                setLargeIcon(replierAvatar)
            }

            autoCancelOnClick()

            // replierName fills the title's format string.
            setContentTitle(
                context.getString(
                    R.string.notification_comment_mention_me,
                    replierName
                )
            )
            setContentText(repliedContent)

            setStyle(NotificationCompat.BigTextStyle().bigText(repliedContent))

            setCategory(Notification.CATEGORY_MESSAGE)
        }.build()
    }

    lateinit var postId: String

    var replierAvatar: Bitmap? = null

    lateinit var replierName: String

    var replyUser: ReplyUser? = null

    lateinit var repliedContent: String
}
