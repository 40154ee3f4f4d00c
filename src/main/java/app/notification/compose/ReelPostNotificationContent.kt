/*
 * Captures a reel post notification and its click callbacks, and renders ReelPostNotificationItem
 * with them when invoked as a composable.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.ReelPostNotificationItem

class ReelPostNotificationContent(
    private val item: NotificationListItem.Notification.ReelPostNotification,
    private val onClick: (NotificationListItem.Notification, Any?) -> Unit,
    private val onUserClick: (notification: NotificationListItem.Notification) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        return ReelPostNotificationItem(
            item = item,
            onClick = onClick,
            onUserClick = onUserClick
        )
    }
}
