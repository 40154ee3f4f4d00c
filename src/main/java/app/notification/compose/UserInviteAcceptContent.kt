/*
 * Captures a user invite-accept notification and its click callback, and draws
 * UserInviteAcceptItem with them when invoked as a composable.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.UserInviteAcceptItem

class UserInviteAcceptContent(
    private val item: NotificationListItem.Notification.UserInviteAcceptNotification,
    private val onClick: (NotificationListItem.Notification, Any?, Any?, Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UserInviteAcceptItem(
            item = item,
            onClick = onClick
        )
    }
}
