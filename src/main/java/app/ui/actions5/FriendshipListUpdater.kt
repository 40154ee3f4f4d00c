/*
 * Builds a new FriendshipState from the given one, with the friend invite list and invite count
 * replaced by the captured values. An input that is not a FriendshipState makes the cast throw.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class FriendshipListUpdater(
    private val invites: PersistentList<UserItemUiModel>,
    private val count: Long
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return (p1 as FriendshipState).copy(
            friendInvites = invites,
            friendInviteCount = count
        )
    }
}
