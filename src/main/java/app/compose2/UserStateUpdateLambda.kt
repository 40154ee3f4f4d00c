/*
 * Merges a new user state into a screen state as a two-argument reducer, where p1 is the current
 * state and p2 the user state. Any mode other than 0 treats p1 as OXOPlayViewState.
 */
package app.compose2

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState

//   mode 0: ForumReelsViewState.copy(userState = it)
//   mode 1: OXOPlayViewState.copy(userState = it)
class UserStateUpdateLambda(
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            (p1 as ForumReelsViewState).copy(userState = p2 as UserState)
        }
        else -> {
            (p1 as OXOPlayViewState).copy(userState = p2 as UserState)
        }
    }
}
