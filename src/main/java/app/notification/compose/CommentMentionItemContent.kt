/*
 * Shows a comment mention notification by handing the item, its three-string click callback and
 * the user click callback straight to CommentMentionItem.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.CommentMentionItem
import com.syrinia.gamelauncher.ui.notification.NotificationListItem

@Composable
fun CommentMentionItemContent(
    item: NotificationListItem.Notification.CommentMentionNotification,
    onClick: (String, String, String) -> Unit,
    onUserClick: (String) -> Unit,
) {
    CommentMentionItem(item, onClick, onUserClick)
}
