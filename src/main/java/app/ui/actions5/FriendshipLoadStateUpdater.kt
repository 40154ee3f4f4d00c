/*
 * With action 0, returns a copy of the FriendshipState whose fans load state is the second
 * argument. Any other action returns Unit and ignores both arguments.
 */
package app.ui.actions5

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.FriendshipState

class FriendshipLoadStateUpdater(private val action: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (action) {
            0 -> (p1 as FriendshipState).copy(
                fansLoadState = p2 as Paginator.PagingState.LoadState
            )
            else -> Unit
        }
    }
}
