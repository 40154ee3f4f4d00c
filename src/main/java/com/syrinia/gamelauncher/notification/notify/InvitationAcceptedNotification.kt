/*
 * Builds the notice that another user accepted an invitation, and a tap opens that chat channel in
 * MainActivity. channelId, userName and userId are lateinit and create reads all of them, so each
 * must be set before the call; userAvatar is optional. The title names the user and the text is a
 * fixed prompt to chat.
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

class InvitationAcceptedNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    var userAvatar: Bitmap? = null
    lateinit var userId: String
    lateinit var userName: String
    lateinit var channelId: String
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        mBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForChannel(context, channelId, userName, userId),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        mBuilder.autoCancelOnClick()
        // Copied into a local val because userAvatar is a mutable property and cannot be
        // smart-cast to non-null. The large icon is set only when an avatar is present; otherwise
        // no large icon is set here.
        val avatar = userAvatar
        if (avatar != null) {
            mBuilder.setLargeIcon(avatar)
        }
        mBuilder.setContentTitle(
            context.getString(
                R.string.notification_center_user_accepted_invitation,
                userName
            )
        )
        mBuilder.setContentText(context.getString(R.string.notification_center_click_to_chat))
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_INVITATION_ACCEPTED
    }

}
