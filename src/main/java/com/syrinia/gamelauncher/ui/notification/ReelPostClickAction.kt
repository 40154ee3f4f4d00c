/*
 * Invokable click action that forwards the post notification's user id to the callback on every
 * call.
 */
package com.syrinia.gamelauncher.ui.notification

class ReelPostClickAction(
    private val onClick: (userId: String) -> Unit,
    private val notification: NotificationListItem.Notification.ReelPostNotification
) : () -> Unit {
    override fun invoke() {
        onClick(notification.userId)
    }
}
