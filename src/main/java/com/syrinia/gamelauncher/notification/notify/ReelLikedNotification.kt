/*
 * Builds the notification posted when someone likes a reel: userName and reelModel are lateinit
 * and must be set before create() is called. The result has only a title naming the user, with no
 * body text or style, and tapping it opens MainActivity at the reel.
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
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Injected with the application context, so the resources and the PendingIntent use that context
 * rather than an Activity's.
 */
class ReelLikedNotification @Inject constructor(
        @ApplicationContext val context: Context,
) : OXNotification {
    lateinit var userName: String
    lateinit var reelModel: SimpleReelModel
    var userAvatar: Bitmap? = null

    /**
     * Fixed for the type and reused as the PendingIntent request code.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_REEL_LIKE

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        // No comment id is passed, so this targets the reel alone. The request code is
        // notificationId, so this notice keeps its own PendingIntent.
        builder.setContentIntent(
                PendingIntent.getActivity(
                        context,
                        notificationId,
                        MainActivity.intentForReel(context, reelModel),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        builder.autoCancelOnClick()
        // userName fills the format argument of the title; no setContentText follows, so the title
        // is the only text shown.
        builder.setContentTitle(
                context.getString(R.string.notification_center_reel_liked, userName)
        )
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        return builder.build()
    }
}
