/*
 * Builds a tap-to-dismiss status notification whose description has gameName filled into the
 * highlight_new_game_support_description string. Tapping it opens MainActivity through
 * intentForScreenRecorder. create() reads gameName, so gameName has to be assigned before each
 * call.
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

class NewHighlightGameSupportNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId = NotificationConst.NF_NEW_HIGHLIGHT_GAME_SUPPORT

    /**
     * A lateinit property, so calling create() before it is assigned throws
     * UninitializedPropertyAccessException; the value is formatted into the text each time
     * create() runs.
     */
    lateinit var gameName: String

    override fun create(): Notification {
        return OXNotificationBuilder(context, context.getString(R.string.notification_channel_id_app)).apply {
            // notificationId doubles as the request code, which keeps this PendingIntent apart
            // from those that other notices in this package build with other codes.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    MainActivity.intentForScreenRecorder(context),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            autoCancelOnClick()
            setContentTitle(context.getString(R.string.highlight_new_game_support_title))
            setContentText(context.getString(R.string.highlight_new_game_support_description, gameName))
            setCategory(Notification.CATEGORY_STATUS)
        }.build()
    }
}
