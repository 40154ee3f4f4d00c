/*
 * Shows a highlight failure notification by passing the item and its one-string click callback
 * directly to HighlightFailureNotificationItem, with no extra logic.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.HighlightFailureNotificationItem
import com.syrinia.gamelauncher.ui.notification.NotificationListItem

@Composable
fun HighlightFailureContent(
    item: NotificationListItem.Notification.HighlightFailureNotification,
    onClick: (String) -> Unit
) {
    HighlightFailureNotificationItem(
        notification = item,
        onClick = onClick
    )
}
