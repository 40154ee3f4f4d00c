/*
 * Renders a single friend row by handing its model, modifier and all seven callbacks straight to
 * FriendItem, with no state or logic of its own.
 */
package app.friendlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.friendship.friend.FriendItem
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

@Composable
fun FriendItemContent(
    userItem: UserItemUiModel, modifier: Modifier, trailingContent: (UserItemUiModel, String?, Any?) -> Unit,
    onUserClick: (UserItemUiModel) -> Unit, onGameClick: (UserItemUiModel) -> Unit,
    onMoreResumeClick: (UserItemUiModel) -> Unit, onDeleteFriend: (UserItemUiModel) -> Unit, onOpenGameResume: (UserItemUiModel, Int) -> Unit
) {
    // Arguments are positional, so their order must match FriendItem's parameters exactly.
    FriendItem(
        userItem,
        modifier,
        trailingContent,
        onUserClick,
        onGameClick,
        onMoreResumeClick,
        onDeleteFriend,
        onOpenGameResume
    )
}
