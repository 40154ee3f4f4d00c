/*
 * State reducer that replaces the friend request list and the request limit in a FriendshipState
 * copy, leaving every other field as it was.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class UpdateFriendListAndCount(
    private val friends: PersistentList<UserItemUiModel>,
    private val count: Long,
) : Function1<FriendshipState, FriendshipState> {
    override fun invoke(current: FriendshipState) =
        current.copy(friendRequests = friends, requestLimit = count)
}
