/*
 * Builds a notice, cleared on tap, saying another user accepted an invitation; tapping opens the
 * chat for channelId with userName and userId. All three lateinit fields must be set before
 * create(), or reading them throws. The notice uses one fixed id, so a newer acceptance replaces
 * the earlier notice instead of adding a second one.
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

class AcceptOthersInvitationNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).apply {
            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForChannel(context, this@AcceptOthersInvitationNotification.channelId, userName, userId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)

            autoCancelOnClick()

            // userName fills the title's format string, while the body is a fixed string.
            setContentTitle(
                context.getString(
                    R.string.notification_center_accept_invitation,
                    userName
                )
            )
            setContentText(context.getString(R.string.notification_center_click_to_chat))

            setCategory(Notification.CATEGORY_MESSAGE)

        }.build()
    }

    /**
     * With a fixed constant, at most one such notice shows at a time, and each post refreshes the
     * same PendingIntent.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_ACCEPT_OTHERS_INVITATION

    /**
     * This is not the app notification channel id read at the top of create(). It names the chat
     * to open, and inside create() it is reached through the qualified this.
     */
    lateinit var channelId: String

    lateinit var userName: String

    lateinit var userId: String
}
