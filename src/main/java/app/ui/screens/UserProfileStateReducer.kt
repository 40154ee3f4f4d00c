/*
 * Two-argument function chosen by kind. Kind 0 only checks that its arguments are a GameInfo and
 * an Int, then returns Unit. Any other kind returns a profile state whose reel page holds a new
 * list.
 */
package app.ui.screens

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class UserProfileStateReducer(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException here.
                p1 as GameInfo
                p2 as Int
                return Unit
            }
            else -> {
                val state = p1 as UserProfileViewState
                // Element type is not fixed here; Nothing fits the reel page's list type.
                @Suppress("UNCHECKED_CAST")
                val list = p2 as ImmutableList<Nothing>
                // Each nested level is rebuilt with copy, so the incoming state object is not
                // modified.
                val reelPageState = state.activityState.reelPageState.copy(list.toImmutableList())
                return state.copy(activityState = state.activityState.copy(reelPageState = reelPageState))
            }
        }
    }
}
