/*
 * Maps one value to another by kind. Kinds 0, 1 and 5 to 9 return Unit, the others copy a state,
 * read a game id or, for any unlisted kind, build a fresh YTAuthState.
 */
package app.ui.lambdas5

import com.syrinia.gamelauncher.ui.friendship.FriendshipState
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewState
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthState

// Single-argument callbacks and state reducers; kind selects the behaviour.
class StateUpdateLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> (p1 as FriendshipState).copy(isProgressing = true)
        // Kind 3 resets two fields in one copy, setting progress to 0 and the error flag to false.
        3 -> (p1 as HighlightExportingViewState).copy(progressPercentage = 0, hasError = false)
        4 -> (p1 as OXOPlayGameUiModel).game.gameId
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        else -> YTAuthState()
    }
}
