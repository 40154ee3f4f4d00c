/*
 * Builds a rich notification announcing a new reel post, with a title naming the poster and the
 * game. Callers set userName, gameName and reelModel, which are lateinit and required, and may set
 * userAvatar, reelThumbnail and overlayText before create(). Collapsed, the thumbnail is the large
 * icon and overlayText is the body; expanded, BigPictureStyle shows the thumbnail as the big
 * picture with the avatar as its icon. A tap opens MainActivity at the reel.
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
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ReelPostNotification @Inject constructor(
        @ApplicationContext val context: Context,
) : OXNotification {
    var userAvatar: Bitmap? = null
    var reelThumbnail: Bitmap? = null
    var overlayText: String? = null
    lateinit var userName: String
    lateinit var gameName: String
    lateinit var reelModel: SimpleReelModel

    override val notificationId: Int
        get() = NotificationConst.NF_REEL_POST

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        builder.setContentIntent(
                PendingIntent.getActivity(
                        context,
                        notificationId,
                        MainActivity.intentForReel(context, reelModel),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        builder.autoCancelOnClick()
        reelThumbnail?.let {
            builder.setLargeIcon(it)
        }
        // The title resource takes two format arguments in this order: userName, then gameName.
        // The same string is reused as the expanded title.
        val title = context.getString(R.string.notification_center_reel_post, userName, gameName)
        builder.setContentTitle(title)
        overlayText?.let { builder.setContentText(it) }

        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setBigContentTitle(title)
        // When overlayText is null, neither the body nor the summary is set, which leaves only the
        // title.
        overlayText?.let { bigPictureStyle.setSummaryText(it) }

        bigPictureStyle.bigPicture(reelThumbnail)
        // In the expanded view, bigLargeIcon replaces the thumbnail icon with the poster's avatar.
        bigPictureStyle.bigLargeIcon(userAvatar)

        builder.setStyle(bigPictureStyle)
        builder.setCategory(Notification.CATEGORY_SOCIAL)
        return builder.build()
    }
}
