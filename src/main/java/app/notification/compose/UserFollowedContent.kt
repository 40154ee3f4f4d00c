/*
 * Holds a user-followed notification and its general, follow and friend click callbacks, and
 * renders UserFollowedNotificationItem with them when invoked as a composable.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.UserFollowedNotificationItem

class UserFollowedContent(
    private val item: NotificationListItem.Notification.UserFollowedNotification,
    private val onClick: (NotificationListItem.Notification, Any?) -> Unit,
    private val onFollowClick: (userName: String) -> Unit,
    private val onFriendClick: (userName: String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UserFollowedNotificationItem(
            item = item,
            onClick = onClick,
            onFollowClick = onFollowClick,
            onFriendClick = onFriendClick
        )
    }

}
