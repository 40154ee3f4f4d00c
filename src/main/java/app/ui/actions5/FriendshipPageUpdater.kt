/*
 * Returns a copy of the FriendshipState with friendLimit set to the captured nextPage value.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState

class FriendshipPageUpdater(private val nextPage: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return (p1 as FriendshipState).copy(
            friendLimit = nextPage
        )
    }
}
