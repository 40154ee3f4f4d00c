package com.syrinia.gamelauncher.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import com.syrinia.gamelauncher.notification.base.OXNotification

/**
 * Null when no active notification has this id.
 */
fun NotificationManager.findActiveNotification(notificationId: Int): Notification? =
    activeNotifications.firstOrNull { it.id == notificationId }?.notification

fun NotificationManager.notify(notification: OXNotification) =
    notify(notification.notificationId, notification.create())

fun Service.startForeground(notification: OXNotification, type: Int? = null) {
    // A type is passed only on API 33 and above; older devices, or a null type, get the untyped
    // overload.
    if (type != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        startForeground(notification.notificationId, notification.create(), type)
    } else
        startForeground(notification.notificationId, notification.create())
}
