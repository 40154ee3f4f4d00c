/*
 * Bundles several unrelated click handlers into one zero-argument function object. The integer
 * kind picks a branch, and first and second are cast back to that branch's expected types when it
 * is invoked. Each kind must be paired with matching arguments, because a mismatch fails with
 * ClassCastException at click time rather than at construction.
 */
package app.ui.lambdas5

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.notification.NotificationListItem

/**
 * Shared click callback; [kind] selects which captured action runs.
 */
class ClickAction0(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as CommunityViewModel
                val post = second as GamePost
                viewModel.onPostLikeClick(post)
            }

            1 -> {
                val onSelect = first as (FriendshipType) -> Unit
                val type = second as FriendshipType
                onSelect.invoke(type)
            }

            2 -> {
                val onClick = first as (Any?, Any?) -> Unit
                val item = second as NotificationListItem.Notification.UserFollowedNotification
                // The analytics event is logged before the callback runs, so it is recorded even
                // if the callback throws.
                Analytics.logClickNotificationFollow()
                onClick.invoke(item.id, item.user.uid)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, e.g. kind 3 or -1; the action always
                // runs before onClose.
                val action = first as () -> Unit
                val onClose = second as () -> Unit
                action.invoke()
                onClose.invoke()
            }
        }
    }
}
