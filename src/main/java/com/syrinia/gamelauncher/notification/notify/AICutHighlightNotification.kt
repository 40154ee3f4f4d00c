/*
 * Builds an ongoing progress notice for one AI highlight cut. Callers set gameName and cutId, and
 * optionally progress or verifyProgress, on the injected instance, then call create(). create()
 * picks one status line from those fields and uses it as both the short and the expanded text.
 * Both lateinit fields must be set first: create() reads gameName, and notificationId reads cutId.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.syrinia.core.extension.toRoundFormat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AICutHighlightNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    /**
     * Offset by cutId's hash, so each cut gets its own notice. Since this id is also the
     * PendingIntent request code, each cut also keeps its own PendingIntent, and posting again
     * with the same cutId replaces that cut's notice.
     */
    override val notificationId: Int
        get() = 20231210 + cutId.hashCode()

    override fun create(): Notification {
        val channelId = context.getString(com.syrinia.gamelauncher.R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).apply {
            // The notice is ongoing and there is no autoCancelOnClick call, unlike the other
            // notices here, so a tap does not clear it.
            setOngoing(true)
            disableHeadsUp()
            val intent = MainActivity.intentForAICutOngoing(context)
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)

            setContentTitle(context.getString(com.syrinia.gamelauncher.R.string.app_name))

            // The first matching case wins. An empty gameName gives the preparing text, and a
            // positive progress shows a percentage even when verifyProgress is also set. Next
            // comes a nonempty verifyProgress, and otherwise the plain processing text. For
            // example, gameName "Chess" with progress 0F and verifyProgress "2/5" gives the verify
            // text.
            val content = when {
                gameName.isEmpty() -> context.getString(com.syrinia.gamelauncher.R.string.preparing_highlight)
                progress > 0 -> {
                    val progressText =
                        progress.toRoundFormat().toString() + "%"
                    context.getString(
                        com.syrinia.gamelauncher.R.string.processing_ai_cut_fmt,
                        gameName,
                        progressText
                    )
                }

                verifyProgress.isNotEmpty() ->
                    context.getString(
                        com.syrinia.gamelauncher.R.string.verify_ai_cut_fmt,
                        gameName,
                        verifyProgress
                    )

                else -> context.getString(
                    com.syrinia.gamelauncher.R.string.processing_ai_cut,
                    gameName
                )
            }
            setContentText(content)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setCategory(Notification.CATEGORY_PROGRESS)
        }.build()
    }

    lateinit var gameName: String
    lateinit var cutId: String
    /**
     * A value of 0F or below never shows a percentage, and verifyProgress is inserted into the
     * text exactly as given.
     */
    var progress = 0F
    var verifyProgress = ""
}
