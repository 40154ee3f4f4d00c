/*
 * Returns a copy of the FriendshipState whose followingLoadState is the second argument. Each
 * argument must have its expected type, or the cast throws.
 */
package app.ui.actions5

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.FriendshipState

class LoadStateCopier : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return (p1 as FriendshipState).copy(
            followingLoadState = p2 as Paginator.PagingState.LoadState
        )
    }
}
