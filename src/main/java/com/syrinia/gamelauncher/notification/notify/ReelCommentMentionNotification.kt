/*
 * Builds the notification posted when a reel comment mentions the user, from fields a caller fills
 * before calling create(). replierName, repliedContent, commentId and reelModel are lateinit and
 * must be set first, or create() throws UninitializedPropertyAccessException; replierAvatar is
 * optional. create() feeds them into an OXNotificationBuilder and returns one Notification whose
 * tap opens MainActivity at that reel and comment.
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
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ReelCommentMentionNotification @Inject constructor(
        @ApplicationContext val context: Context,
) : OXNotification {
    lateinit var replierName: String
    lateinit var repliedContent: String
    lateinit var commentId: String
    var replyUser: ReplyUser? = null
    lateinit var reelModel: SimpleReelModel
    /**
     * When null, create() skips setLargeIcon, so the notice shows without the replier's picture.
     */
    var replierAvatar: Bitmap? = null

    /**
     * Every instance returns the same value, and create() also uses it as the PendingIntent
     * request code.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_REEL_COMMENT_MENTION

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        // The request code is notificationId, so this notice keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
        builder.setContentIntent(
                PendingIntent.getActivity(
                        context,
                        notificationId,
                        MainActivity.intentForReel(context, reelModel, commentId),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        replierAvatar?.let {
            builder.setLargeIcon(it)
        }
        builder.autoCancelOnClick()
        // replierName fills the format argument of the title resource.
        builder.setContentTitle(context.getString(R.string.notification_comment_mention_me, replierName))
        builder.setContentText(repliedContent)
        // The collapsed text is one line, so BigTextStyle repeats repliedContent to show the whole
        // comment when expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(repliedContent))
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        return builder.build()
    }
}
