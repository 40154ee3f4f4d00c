/*
 * Contract for a notification with a fixed ID that builds its own Notification.
 */
package com.syrinia.gamelauncher.notification.base

import android.app.Notification

interface OXNotification {
    val notificationId: Int

    fun create(): Notification
}
