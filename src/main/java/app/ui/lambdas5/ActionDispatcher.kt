package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Generic zero-arg action dispatcher. Each instance bundles a stored
 * callback or state as [target] and a stored argument as [payload].
 *
 * Kinds:
 * 0: `checkLoginBeforeAction` with a navigator action
 * 1: `onClick(gameInfo)`
 * 2: `onGalleryClick()` when all image permissions are granted, else
 *    `launchMultiplePermissionRequest()`. `target` is the permission state,
 *    `payload` is the gallery callback.
 * 3: deletes the comment held by `showDeleteCommentDialog`, then clears it
 * 4: invokes the callback with the friendship type
 * 5: `onDismiss(info.id)`
 * 6: YouTube synced notification click: logs analytics, then `onClick(item.id)`
 * else: `onReportClick()`, then closes the menu
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any {
    override fun invoke(): Any {
        // Negative kinds and kinds above 6 reach the else branch.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val nav = payload as CommunityNavigator
                // The navigator is passed wrapped instead of used here, so the callback decides
                // when, or whether, the navigation runs.
                cb(NavigatorAction(nav, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as (GameInfo) -> Unit
                @Suppress("UNCHECKED_CAST")
                val info = payload as GameInfo
                cb(info)
            }
            2 -> {
                val permissionState = target as com.google.accompanist.permissions.MultiplePermissionsState
                @Suppress("UNCHECKED_CAST")
                val rationale = payload as () -> Unit
                // The gallery callback runs only when every permission in the group is granted;
                // otherwise the whole group is requested, and the callback is not run after the
                // request.
                if (permissionState.allPermissionsGranted) rationale.invoke()
                else permissionState.launchMultiplePermissionRequest()
            }
            3 -> {
                val viewModel = target as PostDetailViewModel
                @Suppress("UNCHECKED_CAST")
                val commentIdState = payload as MutableState<String?>
                // requireNotNull throws if no comment id is held, so this action may run only
                // while the dialog holds an id; the id is cleared after deleteComment returns, so
                // a throwing delete leaves it set.
                viewModel.deleteComment(requireNotNull(commentIdState.value))
                commentIdState.value = null
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as (FriendshipType) -> Unit
                @Suppress("UNCHECKED_CAST")
                val type = payload as FriendshipType
                cb(type)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as (Any?) -> Unit
                val info = payload as AnnouncementInfo
                // Only the id is passed, not the whole announcement.
                cb(info.id)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = target as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val notification = payload as NotificationListItem.Notification.YTSyncSuccessNotification
                // The click is logged before the callback, so it is recorded even if the callback
                // throws.
                Analytics.logClickNotificationYTUpdate()
                cb(notification.id)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val inner = target as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val menuState = payload as MutableState<Boolean>
                // The report callback runs before the menu closes, so if it throws, the menu stays
                // open.
                inner()
                menuState.value = false
            }
        }
        return Unit
    }
}
