/*
 * Replaces the history tab content for one sort order with a fully loaded single-page list, then
 * returns a state copy that holds the updated map. The map is copied before the write, so the
 * incoming state keeps its own map. An existing entry for the same sort is overwritten, and other
 * sorts stay untouched.
 */
package app.history.state

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.flowOf

class HistoryTabUpdate(
    val timestampSort: TimestampSort,
    val appsHistory: List<AppHistory>,
    val historySummary: GroupedPlayHistorySummary,
) : (HistoryUiState) -> HistoryUiState {

    override fun invoke(state: HistoryUiState): HistoryUiState {
        val map = state.historyTabContentStateMap.toMutableMap()
        map[timestampSort] =
            HistoryTabContentUiState(
                flowOf(
                    PagingData.from(
                        data = appsHistory,
                        sourceLoadStates =
                            LoadStates(
                                refresh = LoadState.NotLoading(endOfPaginationReached = true),
                                append = LoadState.NotLoading(endOfPaginationReached = true),
                                prepend = LoadState.NotLoading(endOfPaginationReached = true),
                            ),
                    ),
                ),
                historySummary,
            )

        return state.copy(
            historyTabContentStateMap = map.toPersistentMap(),
        )
    }
}
