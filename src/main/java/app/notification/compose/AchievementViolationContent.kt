/*
 * Shows an achievement violation notification by passing the item and its two-string click
 * callback unchanged to AchievementViolationItem, adding no state or layout.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.AchievementViolationItem
import com.syrinia.gamelauncher.ui.notification.NotificationListItem

@Composable
fun AchievementViolationContent(
    item: NotificationListItem.Notification.AchievementViolationNotification,
    onClick: (String, String) -> Unit
) {
    AchievementViolationItem(
        item = item,
        onClick = onClick
    )
}
