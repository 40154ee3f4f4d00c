/*
 * Groups five no-argument actions chosen by kind, each taking its two captured values through
 * casts. They are a check that the initial comment is visible, a logged notification-like click, a
 * gallery open gated by permissions, a scroll to the top run in a coroutine, and a logged
 * achievement publish. Kind 0 returns a Boolean, and every other kind returns Unit.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.publish.component.permissionState
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.syrinia.gamelauncher.ui.user.UserProfileScrollToTopAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // If first and second do not have the types this kind expects, the casts throw.
                val listState = first as LazyListState
                val state = second as PostDetailUiState
                // True when the initially requested comment is currently on screen.
                return listState.layoutInfo.visibleItemsInfo.any { it.key == state.initialCommentId }
            }
            1 -> {
                val onClick = first as (Any?, Any?) -> Any?
                val item = second as NotificationListItem.Notification.PostLikedNotification
                Analytics.logClickNotificationLike()
                // The notification's own id and its postId are passed as the two arguments, in
                // that order.
                onClick(item.id, item.postId)
                return Unit
            }
            2 -> {
                val imagePermissionState = first as MultiplePermissionsState
                val onGalleryClick = second as () -> Any?
                val permission: PermissionState = permissionState
                // The gallery callback runs only when every permission in the group is granted.
                // Otherwise a permission request is launched, and the callback is not called from
                // here.
                if (imagePermissionState.allPermissionsGranted) {
                    onGalleryClick()
                } else {
                    imagePermissionState.launchMultiplePermissionRequest()
                }
                return Unit
            }
            3 -> {
                val scope = first as CoroutineScope
                val currentListState = second as MutableState<*>
                // launch returns at once, so Unit is returned before the scroll coroutine has run
                // or finished.
                scope.launch(
                    block = UserProfileScrollToTopAction(currentListState, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            else -> {
                // Any kind of 4 or more, or a negative kind, reaches this branch. The game id is
                // logged before the callback runs.
                val gameId = first as String
                val onPublishAchievementClick = second as () -> Any?
                Analytics.logClickPublishAchievement(gameId)
                onPublishAchievementClick()
                return Unit
            }
        }
    }
}
