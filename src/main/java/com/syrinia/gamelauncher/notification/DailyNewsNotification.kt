/*
 * Builds a tappable news notification from a NewsEntity and an optional large icon, both assigned
 * by the caller before create() runs. The notification title is the news source, and the headline
 * is used for both the collapsed text and the expanded text.
 */
package com.syrinia.gamelauncher.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DailyNewsNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {
    override val notificationId: Int
        get() = 20200411

    /**
     * create() reads this without checking it, so calling create() before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsEntity: NewsEntity
    var largeIcon: Bitmap? = null

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        val builder = OXNotificationBuilder(context, channelId)
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent that already
        // exists gets this call's extras, so tapping opens the latest entity.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                MainActivity.intentForDailyNews(context, newsEntity),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        builder.autoCancelOnClick()
        largeIcon?.let { builder.setLargeIcon(it) }
        builder.setContentTitle(newsEntity.news.source)
        builder.setContentText(newsEntity.news.title)
        // BigTextStyle repeats the headline so that a long title shows in full when the
        // notification is expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(newsEntity.news.title))
        builder.setCategory(Notification.CATEGORY_RECOMMENDATION)
        return builder.build()
    }


}
