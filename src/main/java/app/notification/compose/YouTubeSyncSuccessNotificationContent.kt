/*
 * Holds a YouTube sync success notification and its click callback, and renders YTSyncSuccessItem
 * with them when invoked as a composable.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.YTSyncSuccessItem

class YouTubeSyncSuccessNotificationContent(
    private val item: NotificationListItem.Notification.YTSyncSuccessNotification,
    private val onClick: (notification: NotificationListItem.Notification) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        YTSyncSuccessItem(
            item = item,
            onClick = onClick
        )
    }
}
