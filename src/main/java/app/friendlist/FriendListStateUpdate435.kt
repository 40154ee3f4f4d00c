/*
 * Builds a state reducer that installs a new invite list, stores version as friendInviteCount and
 * clears rejectingUserId to null, keeping every other field through copy.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class FriendListStateUpdate435(
    val friends: PersistentList<UserItemUiModel>,
    val version: Long
) : (FriendListViewState) -> FriendListViewState {

    override fun invoke(current: FriendListViewState) =
        current.copy(
            friendInviteCount = version,
            friendInvites = friends,
            rejectingUserId = null
        )
}
