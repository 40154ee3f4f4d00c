/*
 * Replaces friends and timestamp on a FriendListViewState and clears errorMessage to null, so
 * applying a new list also drops any earlier error. PersistentListUpdater makes the same copy but
 * keeps the error.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class PersistentListSetter(
    val friends: PersistentList<UserItemUiModel>,
    val timestamp: Long,
) : Function1<Any?, Any?> {
    @Override
    override fun invoke(p1: Any?): Any? {
        return (p1 as FriendListViewState).copy(
            friends = this.friends,
            timestamp = this.timestamp,
            errorMessage = null,
        )
    }
}
