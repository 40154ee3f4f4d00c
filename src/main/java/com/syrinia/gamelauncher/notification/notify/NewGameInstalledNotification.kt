/*
 * Builds the notice that a game was installed or updated, and a tap opens that game in
 * MainActivity by its package name. app is lateinit and supplies both pkgName for the intent and
 * appName for the text, so it must be set before create; appIcon and isUpdate are optional. create
 * sets no title, only the content text.
 */
package com.syrinia.gamelauncher.notification.notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.notification.NotificationConst
import com.syrinia.gamelauncher.notification.base.OXNotification
import com.syrinia.gamelauncher.notification.base.OXNotificationBuilder
import com.syrinia.gamelauncher.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewGameInstalledNotification @Inject constructor(@ApplicationContext private val context: Context) :
    OXNotification {
    lateinit var app: App
    var appIcon: Bitmap? = null
    /**
     * Picks the message: true uses game_updated, and false, the default, uses new_game_installed;
     * both are formatted with app.appName.
     */
    var isUpdate: Boolean = false
    override fun create(): Notification {
        val mChannelID: String = context.getString(R.string.notification_channel_id_app)
        val mBuilder = OXNotificationBuilder(context, mChannelID)
        mBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId,
                MainActivity.intentForGame(context, app.pkgName, true),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // Held in a local val so the null check can smart-cast the mutable appIcon. Without an
        // icon, no large icon is set.
        val icon = appIcon
        if (icon != null) {
            mBuilder.setLargeIcon(icon)
        }
        mBuilder.autoCancelOnClick()
        mBuilder.setContentText(
            if (isUpdate) {
                context.getString(
                    R.string.game_updated,
                    app.appName
                )
            } else {
                context.getString(
                    R.string.new_game_installed,
                    app.appName
                )
            }
        )
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        return mBuilder.build()
    }

    override val notificationId: Int get() {
        return NotificationConst.NF_NEW_GAME_INSTALLED
    }

}
