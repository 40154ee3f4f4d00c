/*
 * Builds the Android notification saying that a user is playing a game. Callers set the public
 * fields and then call create(). userName and gameName are lateinit and always read for the title,
 * so they must be set first; userId must also be set when channelId is non-null. channelId and
 * userAvatar are optional: they add only a tap action and a large icon.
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

class UserPlayingNotification @Inject constructor(
    @ApplicationContext private val context: Context,
) : OXNotification {
    /**
     * The same fixed id also serves as the PendingIntent request code in create().
     */
    override val notificationId: Int
        get() = NotificationConst.NF_PLAYING

    /**
     * When null, create() builds the notification without a content intent.
     */
    var channelId: String? = null
    lateinit var userId: String
    lateinit var userName: String
    lateinit var gameName: String
    var userAvatar: Bitmap? = null

    override fun create(): Notification {
        // The builder always uses the app channel id from resources, not the channelId field,
        // which only feeds the tap intent.
        val nb = OXNotificationBuilder(
            context = context,
            channelId = context.getString(R.string.notification_channel_id_app)
        )
        // Tapping the notification opens the channel the user is playing in
        channelId?.let {
            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            nb.setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId, MainActivity.intentForChannel(
                        context = context,
                        channelId = it,
                        channelName = userName,
                        userId = userId
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // A null avatar leaves the builder's large icon unset.
        userAvatar?.let {
            nb.setLargeIcon(it)
        }
        nb.autoCancelOnClick()
        nb.setContentTitle(
            context.getString(
                R.string.notification_center_user_playing,
                userName,
                gameName,
            )
        )
        nb.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        return nb.build()
    }
}
