/*
 * Builds the notice for syncing YouTube videos, in one of two states chosen by finished. create()
 * reads finished on each call, so the same instance gives the started text first and, once
 * finished is set true, the synced text; both builds carry the same notificationId. A tap opens
 * the profile through MainActivity.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SyncYoutubeVideoNotification @Inject constructor(
        @ApplicationContext val context: Context,
) : OXNotification {

    override val notificationId: Int
        get() = NotificationConst.NF_SYNC_YOUTUBE_VIDEO

    /**
     * false selects yt_videos_sync_started, and true selects yt_videos_synced.
     */
    var finished = false

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        builder.setContentIntent(
                PendingIntent.getActivity(
                        context,
                        notificationId,
                        MainActivity.intentForProfileActivity(context),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )

        builder.autoCancelOnClick()
        builder.setContentTitle(
                context.getString(R.string.app_name)
        )
        val contentText = if (finished) {
            context.getString(R.string.yt_videos_synced)
        } else {
            context.getString(R.string.yt_videos_sync_started)
        }
        builder.setContentText(contentText)
        // The chosen text also goes into BigTextStyle, so the expanded view shows it in full.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
        builder.setCategory(Notification.CATEGORY_SERVICE)
        return builder.build()
    }
}
