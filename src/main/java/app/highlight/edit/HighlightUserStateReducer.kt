/*
 * Produces updated state for one of two screens, with the branch fixed by kind at construction;
 * arguments arrive untyped and are cast to the types each branch expects.
 */
package app.highlight.edit

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersUiState
import com.syrinia.gamelauncher.ui.reels.ReelModel

class HighlightUserStateReducer(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 puts a new userState into the highlight result state, kind 1 puts a new loadState
        // into the leaderboard state, and any other kind casts its arguments and returns Unit.
        return when (kind) {
            0 -> (p1 as HighlightAnalysisResultViewState).copy(userState = p2 as UserState?)
            1 -> (p1 as LevelBoardGamersUiState).copy(loadState = p2 as Paginator.PagingState.LoadState)
            else -> {
                p1 as ReelModel
                p2 as ReportReason
                Unit
            }
        }
    }
}
