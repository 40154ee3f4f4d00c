/*
 * A two-argument reducer: the first argument is the state and the second is the new value. Kinds 0
 * and 1 ignore both and return Unit; the other kinds return an updated copy of the state.
 */
package app.ui.lambdas5

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList

internal class ReducerLambda(
    private val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any = when (kind) {
        // No-op callbacks
        0 -> Unit
        1 -> Unit
        // Returns a copy of the friendship state in which only friendLoadState is replaced by the
        // given paging load state.
        2 -> {
            val state = p1 as FriendshipState
            val loadState = p2 as Paginator.PagingState.LoadState
            state.copy(
                friendLoadState = loadState,
            )
        }
        else -> {
            // Every kind above 2, and any negative kind, rebuilds the profile state three levels
            // deep. Only the post page's itemList is replaced; copy keeps all other fields at each
            // level.
            val state = p1 as UserProfileViewState
            // The cast checks only that the value is an ImmutableList, not its element type.
            @Suppress("UNCHECKED_CAST")
            val items = p2 as ImmutableList<Nothing>
            state.copy(
                activityState = state.activityState.copy(
                    postPageState = state.activityState.postPageState.copy(
                        itemList = items,
                    ),
                ),
            )
        }
    }
}
