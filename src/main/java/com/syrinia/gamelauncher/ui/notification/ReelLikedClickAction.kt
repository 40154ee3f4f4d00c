/*
 * Invokable click action that forwards the liked notification's user id to the callback on every
 * call.
 */
package com.syrinia.gamelauncher.ui.notification

class ReelLikedClickAction(
    private val onClick: (userId: String) -> Unit,
    private val notification: NotificationListItem.Notification.ReelLikedNotification
) : () -> Unit {
    override fun invoke() {
        onClick(notification.userId)
    }
}
