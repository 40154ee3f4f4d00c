/*
 * Builds the notice shown once the gaming service has stopped, choosing between two tap targets
 * and two texts from one AppConfig flag. create reads the flag once into isQuit and uses that same
 * value for both the PendingIntent and the body text, so the tap action and the wording always
 * agree. Each call builds a fresh Notification through OXNotificationBuilder on the app channel,
 * and notificationId is a fixed constant from NotificationConst.
 */
package com.syrinia.gamelauncher.notification.notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GamingStoppedNotification @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig,
) : OXNotification {
    @SuppressLint("LaunchActivityFromNotification")
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        // isQuit is true when the config says not to show the background-detect hint. In that case
        // a tap restarts GamingService through getService with request code 0; otherwise it opens
        // MainActivity with an empty package name.
        val isQuit = !appConfig.shouldDisplayBackgroundDetectHintFromLauncher()
        // The activity's request code is notificationId, so this notice keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT makes a later call with an equal intent update its extras instead of
        // adding one. FLAG_IMMUTABLE stops the receiver from changing it.
        mBuilder.setContentIntent(
            if (isQuit)
                PendingIntent.getService(context, 0, GamingService.intentForRestart(context), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            else
                PendingIntent.getActivity(context, notificationId, MainActivity.intentForGame(context, "", true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        mBuilder.autoCancelOnClick()
        mBuilder.setContentTitle(context.getString(R.string.app_name))
        val leaveDetectText = if (isQuit)
            context.getString(R.string.leave_gaming_hint)
        else
            context.getString(R.string.leave_gaming_hint_redirect_to_app)
        mBuilder.setContentText(leaveDetectText)
        // The same text is set as the content text and as the BigTextStyle text, so it stays
        // readable when the notice is expanded past one line.
        mBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(leaveDetectText)
        )
        mBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_GAMING_SERVICE_STOPPED
    }

}
