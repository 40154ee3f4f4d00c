/*
 * Builds a state reducer that replaces the invite list and stores version as friendInviteCount;
 * rejectingUserId and every other field keep their current values through copy.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class FriendListStateUpdate499(
    val friends: PersistentList<UserItemUiModel>,
    val version: Long
) : (FriendListViewState) -> FriendListViewState {

    override fun invoke(current: FriendListViewState) =
        current.copy(
            friendInviteCount = version,
            friendInvites = friends
        )
}
