/*
 * Copies a FriendListViewState with new friends and timestamp and leaves errorMessage and every
 * other field as they were, unlike PersistentListSetter, which also clears the error.
 */
package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.PersistentList

class PersistentListUpdater(
    val friends: PersistentList<UserItemUiModel>,
    val timestamp: Long,
) : Function1<Any?, Any?> {
    @Override
    override fun invoke(p1: Any?): Any? {
        return (p1 as FriendListViewState).copy(
            friends = this.friends,
            timestamp = this.timestamp,
        )
    }
}
