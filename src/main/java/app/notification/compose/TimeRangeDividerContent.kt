/*
 * Renders a time range divider row in the notification list by forwarding the item to
 * TimeRangeDividerItem.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.TimeRangeDividerItem

@Composable
fun TimeRangeDividerContent(item: NotificationListItem.TimeRangeDivider) {
    TimeRangeDividerItem(it = item)
}
