/*
 * Depending on kind, this composable function object draws one of two things. Kind 0 shows an item
 * for an unsupported notification with its update callback. Any other kind renders a highlight
 * route destination's content inside a given destination scope.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.UnsupportedNotificationItem
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.scope.DestinationScope

class UnsupportedOrHighlightRouteContent(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            // Here first must be the unsupported notification and second its update callback, or
            // the casts throw during composition.
            0 -> {
                UnsupportedNotificationItem(
                    item = first as NotificationListItem.Notification.UnsupportedNotification,
                    onUpdateClick = second as (notification: NotificationListItem.Notification) -> Unit
                )
            }

            else -> {
                // Content is a member extension of the destination. The with block makes the
                // destination available as the receiver, so Content can be called on the scope.
                with(first as ExportedHighlightRouteDestination) {
                    (second as DestinationScope<Unit>).Content()
                }
            }
        }
    }
}
