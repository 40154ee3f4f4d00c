/*
 * Returns a copy of a screen state with one field replaced by the second argument, and mode
 * chooses the state type and the field. The input state is left unchanged. The result is typed
 * Any, so callers must cast it.
 */
package app.gameplayers

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_players.PlayersUiState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState

class LoadStateReducer(
    val mode: Int,
) : (Any, Any) -> Any {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        return when (mode) {
            0 -> (p1 as PlayersUiState).copy(pagingLoadState = p2 as Paginator.PagingState.LoadState)
            1 -> (p1 as HighlightMusicState).copy(loadState = p2 as Paginator.PagingState.LoadState)
            // Updates the second flag of the subscription sheet state
            else -> {
                val state = p1 as ScreenRecorderState
                val booleanValue = p2 as Boolean
                val sheetState = state.subscriptionSheetViewState
                // The first component is kept as it is, and the Boolean is passed as the second
                // positional argument of copy.
                state.copy(subscriptionSheetViewState = sheetState.copy(sheetState.component1(), booleanValue))
            }
        }
    }
}
