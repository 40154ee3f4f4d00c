/*
 * Builds the notice that the user's leaderboard rank changed, and a tap opens last week's view of
 * the game given by gameId. gameId must be set before create because it is lateinit and used for
 * the intent; rankNumber defaults to 0 when unset.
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

class LeaderboardRankNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    lateinit var gameId: String
    var rankNumber: Long = 0
    lateinit var gameName: String
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            MainActivity.intentForLastWeekGame(context, gameId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // One PendingIntent serves both the body tap and the go_to_check action button, so both
        // lead to the same screen.
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setIntentAction(context.getString(R.string.go_to_check), pendingIntent)
        mBuilder.autoCancelOnClick()
        mBuilder.setContentTitle(context.getString(R.string.notification_rank_update))
        // rankNumber is turned into a String first, so the resource receives text; for rank 12 the
        // argument is "12".
        mBuilder.setContentText(context.getString(R.string.notification_rank_update_content, rankNumber.toString()))
        mBuilder.setCategory(NotificationCompat.CATEGORY_EVENT)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_LEADERBOARD_RANK
    }

}
