/*
 * Fills a lazy grid with one header item followed by one cell per friend. The header alone gets
 * the invite list, current user id, titles and the invitation, intro and info callbacks, while
 * only the friend cells get the chat and delete callbacks; both receive the friends list and the
 * user, game and resume callbacks. Only constructor values are used, so equal inputs emit equal
 * items.
 */
package app.friendlist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.actions.UiCallback
import app.ui.widget.UiStateReducer
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListHeaderItem
import com.syrinia.gamelauncher.ui.friendship.friend.FriendsGridContentType
import com.syrinia.gamelauncher.ui.friendship.friend.FriendsGridDefault
import com.syrinia.gamelauncher.ui.friendship.friend.FriendsGridItem
import com.syrinia.gamelauncher.ui.friendship.friend.FriendsGridKey
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList

class FriendsGridContent(
    val friends: ImmutableList<UserItemUiModel>,
    val friendInvites: ImmutableList<UserItemUiModel>,
    val selfId: Long,
    val onFriendInviteInfoClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val onAcceptInvitation: (UserItemUiModel) -> Unit,
    val onDeleteInvitation: (UserItemUiModel) -> Unit,
    val onUserClick: (UserItemUiModel) -> Unit,
    val onGameClick: (UserItemUiModel) -> Unit,
    val onMoreResumeClick: (UserItemUiModel) -> Unit,
    val onOpenGameResume: (UserItemUiModel, Int) -> Unit,
    val resumeIndex: Int,
    val onFriendIntroClick: () -> Unit,
    val onChatClick: (UserItemUiModel, String?, Any?) -> Unit,
    val onFriendDeleteClick: (UserItemUiModel) -> Unit,
) : (LazyGridScope) -> Unit {

    /**
     * The header is added first, so it sits at index 0 and friend cells follow at indexes 1 to
     * friends.size; an empty friends list emits only the header.
     */
    override fun invoke(scope: LazyGridScope) {
        // Header spanning the full row, followed by one cell per friend
        scope.item(
            span = UiStateReducer(4),
            content =
                FriendListHeaderItem(
                    friendInvites,
                    selfId,
                    onFriendInviteInfoClick,
                    title,
                    subtitle,
                    onAcceptInvitation,
                    onDeleteInvitation,
                    onUserClick,
                    onGameClick,
                    onMoreResumeClick,
                    onOpenGameResume,
                    resumeIndex,
                    friends,
                    onFriendIntroClick
                )
        )

        // Key and content type are built over the same friends list the count comes from, so cell
        // n maps to friends[n] in all three; Compose requires keys to be unique across the grid.
        scope.items(
            count = friends.size,
            key = FriendsGridKey(UiCallback(5), friends),
            contentType = FriendsGridContentType(FriendsGridDefault, friends),
            itemContent = FriendsGridItem(
                friends,
                onChatClick,
                onFriendDeleteClick,
                onUserClick,
                onGameClick,
                onMoreResumeClick,
                onOpenGameResume
            )
        )
    }
}
