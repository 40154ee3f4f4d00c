package app.friendlist

import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewState

/**
 * Returns a copy with only friendLimit replaced (by orderValue). All other state fields are kept.
 */
class FriendStateUpdater(
    val orderValue: Int,
) : Function1<Any?, Any?> {
    @Override
    override fun invoke(p1: Any?): Any? {
        return (p1 as FriendListViewState).copy(
            friendLimit = this.orderValue,
        )
    }
}
