/*
 * Builds the error notice for a highlight that failed, using fields the caller sets before calling
 * create. gameName must be assigned first, because it is lateinit and is read for the title;
 * fileMissing then picks which description is shown. A tap opens MainActivity through
 * intentForAICutOngoing, with notificationId as the request code.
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

class HighlightFailureNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    lateinit var gameName: String
    /**
     * When true, the file-missing text is used and its format argument is an empty string, so
     * videoFilename is not read.
     */
    var fileMissing : Boolean = false
    /**
     * Read only when fileMissing is false, as the argument of the general failure description.
     */
    var videoFilename: String? = null
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        mBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForAICutOngoing(context),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        mBuilder.autoCancelOnClick()
        mBuilder.setContentTitle(context.getString(R.string.highlight_failure_title, gameName))
        val contentText = if (fileMissing)context.getString(R.string.highlight_failure_file_missing_description, "")
        else context.getString(R.string.highlight_failure_description, videoFilename)
        mBuilder.setContentText(contentText)
        mBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(contentText)
        )
        mBuilder.setCategory(NotificationCompat.CATEGORY_ERROR)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_HIGHLIGHT_FAILURE
    }

}
