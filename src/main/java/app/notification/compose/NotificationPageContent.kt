/*
 * A composable function object whose kind selects what it draws. Kind 0 draws the notification tab
 * row, and any other kind draws a new-highlight game support notification item. The two slots are
 * cast to the expected types only when invoke runs.
 */
package app.notification.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NewHighlightGameSupportNotificationItem
import com.syrinia.gamelauncher.ui.notification.NotificationCenterTabRow
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * The slot roles differ by kind. For kind 0, first holds the category titles and second the pager
 * state. For any other kind, first holds the notification and second its click callback.
 */
class NotificationPageContent(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                NotificationCenterTabRow(
                    pagerState = second as PagerState,
                    categories = first as ImmutableList<String>
                )
            }

            else -> {
                // A mismatched item or callback throws ClassCastException during composition, not
                // at construction.
                NewHighlightGameSupportNotificationItem(
                    item = first as NotificationListItem.Notification.NewHighlightGameSupportNotification,
                    onClick = second as (notification: NotificationListItem.Notification) -> Unit
                )
            }
        }

    }
}
