/*
 * Stores notifications, paging load state, refresh flag, page size and the load-more, refresh and
 * click callbacks, then renders them with NotificationList when this composable function object is
 * invoked.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.notification.NotificationList
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.OnNotificationItemClickListener
import kotlinx.collections.immutable.ImmutableList

/**
 * All values are captured at construction, so updated notifications or load state require a new
 * instance.
 */
class NotificationListScrollContent(
    private val notifications: ImmutableList<NotificationListItem.Notification>,
    private val loadState: Paginator.PagingState.LoadState,
    private val refreshing: Boolean,
    private val pageSize: Int,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onClickListener: OnNotificationItemClickListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The positional arguments must follow NotificationList's order; the named callbacks may
        // appear in any order.
        NotificationList(
            notifications,
            loadState,
            refreshing,
            pageSize,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            onClickListener = onClickListener
        )
    }

}
