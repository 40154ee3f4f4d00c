/*
 * Renders the friends and friend invites lists by forwarding load state, both lists, the user id,
 * resume index, two display texts and eleven callbacks to FriendList without change. It keeps
 * nothing between calls, so the caller must supply updated lists or load state for the list to
 * change.
 */
package app.friendlist

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.friend.FriendList
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FriendListComposableLong(
    loadState: Paginator.PagingState.LoadState,
    friends: ImmutableList<UserItemUiModel>,
    friendInvites: ImmutableList<UserItemUiModel>,
    userId: Long,
    resumeIndex: Int,
    subtitle: String,
    friendInviteTitle: String,
    onFriendInviteInfoClick: () -> Unit,
    onChatClick: (UserItemUiModel, String?, Any?) -> Unit,
    onFriendDeleteClick: (UserItemUiModel) -> Unit,
    onRefresh: (UserItemUiModel) -> Unit,
    onUserClick: (UserItemUiModel) -> Unit,
    onFriendIntroClick: () -> Unit,
    onAcceptInvitation: (UserItemUiModel) -> Unit,
    onDeleteInvitation: (UserItemUiModel) -> Unit,
    onGameClick: (UserItemUiModel) -> Unit,
    onMoreResumeClick: (UserItemUiModel) -> Unit,
    onOpenGameResume: (UserItemUiModel, Int) -> Unit,
) {
    // Every argument is named, so reordering these lines is harmless; loadState alone maps to a
    // differently named parameter, status. Callbacks go through unwrapped, so FriendList invokes
    // the caller's own lambdas, onChatClick included with its String? and Any? arguments.
    FriendList(
        status = loadState,
        friends = friends,
        friendInvites = friendInvites,
        userId = userId,
        resumeIndex = resumeIndex,
        subtitle = subtitle,
        friendInviteTitle = friendInviteTitle,
        onFriendInviteInfoClick = onFriendInviteInfoClick,
        onChatClick = onChatClick,
        onFriendDeleteClick = onFriendDeleteClick,
        onRefresh = onRefresh,
        onUserClick = onUserClick,
        onFriendIntroClick = onFriendIntroClick,
        onAcceptInvitation = onAcceptInvitation,
        onDeleteInvitation = onDeleteInvitation,
        onGameClick = onGameClick,
        onMoreResumeClick = onMoreResumeClick,
        onOpenGameResume = onOpenGameResume,
    )
}
