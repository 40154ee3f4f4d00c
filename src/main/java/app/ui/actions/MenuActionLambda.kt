/*
 * A click handler that reads a target and a callback according to typeId. Only type 1 has a typed
 * constructor; the other types rely on the primary one getting matching types. Type 0 wraps the
 * navigator for the callback, and type 1 logs a like on an unliked post and then calls back. Type
 * 2 runs the callback on the popup anchor's item and clears the anchor. Type 3 logs and forwards a
 * friend-accept notification, and any other type calls back and then collapses the user menu.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.ui.widget.ViewActionLambda
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.getPopupMenuAnchor
import com.syrinia.gamelauncher.ui.launcher.compose.setPopupMenuAnchor
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.user.setUserMenuExpanded

class MenuActionLambda(
  private val typeId: Int,
  private val target: Any,
  private val callback: Function<*>,
) : () -> Unit {
  constructor(gamePost: GamePost, onLikeClick: (GamePost) -> Unit) : this(1, gamePost, onLikeClick)

  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (typeId) {
      0 -> (callback as (ViewActionLambda) -> Unit)(ViewActionLambda(target as ChannelListNavigator, 1))

      1 -> {
        val post = target as GamePost
        val action = callback as (GamePost) -> Unit

        // Logged only when the post is not liked yet, so unliking sends no event; a missing game
        // id is sent as a fixed placeholder.
        if (!post.postEntity.likeState) {
          Analytics.logPostLike(
            post.postEntity.id,
            post.gameInfo?.gameId ?: "EMPTY_GAME_ID",
            post.postEntity.type.label,
          )
        }

        action(post)
      }

      2 -> {
        val action = callback as (LauncherItem.AppItem) -> Unit
        val anchor = target as MutableState<Pair<LauncherItem.AppItem?, *>?>

        anchor.getPopupMenuAnchor()?.first?.let(action)
        // Cleared whether or not an item was present, so the menu closes either way.
        anchor.setPopupMenuAnchor(null)
      }

      3 -> {
        val notification = target as NotificationListItem.Notification.UserInviteAcceptNotification
        val onClick = callback as (String, String, String, String) -> Unit

        Analytics.logClickFriendRequestAcceptedNotification()

        onClick(
          notification.id,
          notification.channelId,
          notification.userName,
          notification.userId,
        )
      }

      else -> {
        val action = callback as () -> Unit
        action()
        (target as MutableState<Boolean>).setUserMenuExpanded(false)
      }
    }
  }
}
