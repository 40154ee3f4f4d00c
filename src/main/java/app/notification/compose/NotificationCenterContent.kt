/*
 * Captures the notification center's UI state and its callbacks, then renders
 * NotificationCenterScreen with them each time this composable function object is invoked.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.gamelauncher.ui.notification.NotificationCenterScreen
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.OnNotificationItemClickListener

/**
 * Every field is fixed at construction and invoke reads only these fields, so showing changed
 * state means building a new instance.
 */
class NotificationCenterContent(
    private val state: NotificationCenterUiState,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val onItemSelect: (category: NotificationCategory) -> Unit,
    private val onDismiss: (notification: NotificationListItem.Notification) -> Unit,
    private val onSwipe: (isEndToStart: Boolean) -> Unit,
    private val itemClickListener: OnNotificationItemClickListener
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first seven arguments are positional and must follow the screen's parameter order.
        // Reordering either list would silently swap the three same-typed click callbacks, because
        // the compiler cannot tell them apart. Only the item click listener is passed by name.
        NotificationCenterScreen(
            state,
            onPrimaryClick,
            onSecondaryClick,
            onTertiaryClick,
            onItemSelect,
            onDismiss,
            onSwipe,
            onItemClickListener = itemClickListener
        )
    }

}
