/*
 * Builds an error notice, cleared on tap, saying content was banned for an achievement violation;
 * tapping opens the game resume screen for gameResumeUiModel. The model must be set before
 * create(), since building the intent reads it. The title and text are fixed strings, so only the
 * tap target differs between posts.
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
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AchievementViolationNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).apply {

            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, MainActivity.intentForGameResume(context, gameResumeUiModel),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)

            autoCancelOnClick()

            setContentTitle(context.getString(R.string.banned_content_title))
            setContentText(context.getString(R.string.achievement_violation))
            // The error category sets this notice apart from the message and recommendation
            // notices built alongside it.
            setCategory(Notification.CATEGORY_ERROR)
        }.build()
    }

    /**
     * A fixed id, so a new violation notice replaces any that is still shown, and its
     * PendingIntent is refreshed with the latest model.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_ACHIEVEMENT_VIOLATION

    /**
     * Read only when create() builds the intent; it does not appear in the notice text.
     */
    lateinit var gameResumeUiModel: GameResumeUiModel

}
