/*
 * Contract for registering one notification channel through the given NotificationManager.
 */
package com.syrinia.gamelauncher.notification.channel.base

import android.app.NotificationManager
import android.content.Context

interface INotificationChannel {
    fun create(
        context: Context,
        nfManager: NotificationManager
    )
}
