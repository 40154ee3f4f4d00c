/*
 * Builds a recommendation notice, cleared on tap, for one daily news item. The news source is the
 * title, its headline is both the collapsed and the expanded text, and tapping opens the item
 * through an intent built from newsEntity. newsEntity must be set before create(), or the first
 * read throws; largeIcon is optional.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat

import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DailyNewsNotification @Inject constructor(
    @ApplicationContext private val context: Context
) : OXNotification {

    override fun create(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)
        return OXNotificationBuilder(context, channelId).apply {
            // The request code is notificationId, so this notice keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, MainActivity.intentForDailyNews(context, newsEntity),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pendingIntent)

            autoCancelOnClick()

            // With no bitmap, the notice has no large icon.
            if (largeIcon != null) {
                setLargeIcon(largeIcon)
            }

            // Source and title are taken unchanged from newsEntity.news.
            setContentTitle(newsEntity.news.source)
            setContentText(newsEntity.news.title)

            setStyle(NotificationCompat.BigTextStyle().bigText(newsEntity.news.title))

            setCategory(Notification.CATEGORY_RECOMMENDATION)

        }.build()
    }

    /**
     * Fixed id: a new daily item replaces the one shown and refreshes the PendingIntent with the
     * new entity.
     */
    override val notificationId: Int
        get() = NotificationConst.NF_DAILY_NEWS_ID

    /**
     * Read for the intent, the title and both text lines.
     */
    lateinit var newsEntity: NewsEntity

    var largeIcon: Bitmap? = null
}
