/*
 * Like the other friend-list reducers, this swaps in the captured request list and limit, but it
 * also clears userName to null in the returned state.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class UpdateFriendListAndCountLite(
    private val friends: PersistentList<UserItemUiModel>,
    private val count: Long,
) : Function1<FriendshipState, FriendshipState> {
    override fun invoke(current: FriendshipState) =
        current.copy(friendRequests = friends, requestLimit = count, userName = null)
}
