/*
 * Produces a FriendshipState copy whose friendRequests and requestLimit come from the captured
 * list and count; all other fields carry over from the current state.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class UpdateFriendListAndCountCopy(
    private val friends: PersistentList<UserItemUiModel>,
    private val count: Long,
) : Function1<FriendshipState, FriendshipState> {
    override fun invoke(current: FriendshipState) =
        current.copy(friendRequests = friends, requestLimit = count)
}
