/*
 * Builds the notice that a user sent an invitation, and a tap opens MainActivity for that user's
 * invitation. userId and userName are lateinit and create reads both, so both must be set before
 * it is called; userAvatar may stay null. Unlike the accepted-invitation notice it takes no
 * channel id, and its text asks the user to view rather than to chat.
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

class InvitationNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    var userAvatar: Bitmap? = null
    lateinit var userId: String
    lateinit var userName: String
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        // The request code is notificationId, so this notice keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
        mBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForInvitation(context, userId),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        mBuilder.autoCancelOnClick()
        // Read once into a local val so the null check and setLargeIcon see the same value and the
        // smart cast to Bitmap holds. With no avatar, no large icon is set.
        val avatar = userAvatar
        if (avatar != null) {
            mBuilder.setLargeIcon(avatar)
        }
        mBuilder.setContentTitle(
            context.getString(
                R.string.notification_center_user_invited,
                userName
            )
        )
        mBuilder.setContentText(context.getString(R.string.notification_center_click_to_view))
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_INVITATION
    }

}
