/*
 * Chooses how one notification list row is drawn from the runtime type of items[index] and binds
 * that row's callbacks to methods of one shared click listener. The list and listener are fixed at
 * construction, so each call reads only its index. Both payment kinds reuse onPaymentItemClick,
 * and the playing, liked and replied kinds send their user taps to onUserClick.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.core_repo.notification.NotificationListItem

// Renders the notification list row at the given index.
class NotificationItemContent(
    private val items: List<NotificationListItem>,
    private val listener: OnNotificationItemClickListener
) {
    /**
     * As an operator invoke, an instance is called like a function, as content(scope, index), and
     * it must run inside composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list access throws
        // IndexOutOfBoundsException; an item of any type not matched below reaches else and emits
        // nothing for that index.
        when (val item = items[index]) {
            is NotificationListItem.Notification.UserFollowedNotification -> UserFollowedNotificationItem(
                userFollowedNotification = item,
                onClick = listener::onUserFollowItemClick,
                onFollowClick = listener::onFollowButtonClick
            )
            is NotificationListItem.Notification.UserPlayingNotification -> UserPlayingNotificationItem(
                userPlayingNotification = item,
                onUserClick = listener::onUserClick
            )

            is NotificationListItem.Notification.LeaderboardTopRankNotification -> LeaderboardTopRankNotificationItem(
                leaderboardTopRankNotification = item,
                onClick = listener::onTopRankItemClick
            )

            is NotificationListItem.Notification.YTSyncSuccessNotification -> YTSyncSuccessNotificationItem(
                ytSyncSuccessNotification = item,
                onClick = listener::onYouTubeItemClick
            )

            is NotificationListItem.Notification.PaymentErrorNotification -> PaymentErrorNotificationItem(
                paymentErrorNotification = item,
                onClick = listener::onPaymentItemClick
            )

            is NotificationListItem.Notification.PaymentRecoverNotification -> PaymentRecoverNotificationItem(
                paymentRecoverNotification = item,
                onClick = listener::onPaymentItemClick
            )

            is NotificationListItem.Notification.PostLikedNotification -> PostLikedNotificationItem(
                postLikedNotification = item,
                onClick = listener::onPostLikedItemClick,
                onUserClick = listener::onUserClick
            )

            is NotificationListItem.Notification.PostRepliedNotification -> PostRepliedNotificationItem(
                postRepliedNotification = item,
                onClick = listener::onPostRepliedItemClick,
                onUserClick = listener::onUserClick
            )
            is NotificationListItem.TimeRangeDivider -> TimeRangeDivider(
                divider = item
            )
            else -> {}
        }
    }

}
