/*
 * Builds the notice telling the user a highlight was created, with a tap that opens MainActivity
 * for the highlight given by aiCutHighlightId. Callers set the public fields before calling
 * create; gameName is lateinit and is read for the description, so it must be assigned first. The
 * title is a fixed string, and the description appears both as the content text and as the
 * expanded BigTextStyle text.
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

class HighlightSuccessNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    lateinit var videoTitle: String
    lateinit var videoUri: String
    /**
     * Passed unchanged to intentForHighlightSuccess, so if the caller never sets it the intent
     * carries 0.
     */
    var aiCutHighlightId: Long = 0
    lateinit var gameName: String
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        // The request code is notificationId, so this notice keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
        mBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForHighlightSuccess(context, aiCutHighlightId),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        mBuilder.autoCancelOnClick()
        mBuilder.setContentTitle(context.getString(R.string.highlight_success_title))
        val contentText =
            context.getString(R.string.highlight_success_description, gameName)
        mBuilder.setContentText(contentText)
        mBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(contentText)
        )
        // Filed under CATEGORY_STATUS, unlike the ERROR category of the failure notice, which
        // shares the same app channel.
        mBuilder.setCategory(NotificationCompat.CATEGORY_STATUS)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_HIGHLIGHT_SUCCESS
    }

}
