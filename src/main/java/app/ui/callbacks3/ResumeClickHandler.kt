/*
 * Acts either as a resume-key click handler or as a reducer for history UI state, depending on
 * kind. Kinds 0 and 1 read the constructor arguments as a string callback, a scope and a sheet
 * state. Any other kind reads them as a tab key, a flow and a summary, with the invoke argument as
 * the current HistoryUiState.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetLambda2
import com.syrinia.gamelauncher.ui.forum.reels.comment.CollapseCommentSheet
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ResumeClickHandler(
    private val kind: Int,
    private val onMoreResumeClick: Any,
    private val scope: Any,
    private val sheetState: Any
) : (Any) -> Any {
    /**
     * Kinds 0 and 1 report the key, launch a sheet block and return Unit. Any other kind only
     * builds and returns a new HistoryUiState from its arguments.
     */
    override fun invoke(resumeKey: Any): Any {
        return when (kind) {
            0 -> {
                (onMoreResumeClick as (String) -> Unit)(resumeKey as String)
                val coroutineScope = scope as CoroutineScope
                val states = sheetState as BottomSheetState
                coroutineScope.launch(block = { CollapseSheetLambda2(states) })
                Unit
            }
            1 -> {
                (onMoreResumeClick as (String) -> Unit)(resumeKey as String)
                val coroutineScope = scope as CoroutineScope
                val state = sheetState as BottomSheetState
                coroutineScope.launch(block = { CollapseCommentSheet(state)() })
                Unit
            }
            else -> {
                val tabKey = onMoreResumeClick as TimestampSort
                val flow = scope as Flow<Nothing>
                val resultUiState = sheetState as GroupedPlayHistorySummary
                val state = resumeKey as HistoryUiState
                // The map is copied before it is changed, so the incoming state's map stays as it
                // was and the result holds a new persistent map.
                val updatedMap = state.historyTabContentStateMap.toMutableMap()
                // Assigning replaces any existing entry under the same tab key. For example, a map
                // with two tabs updated for one of them still has two entries, that one now
                // holding the new flow and summary.
                updatedMap[tabKey] = HistoryTabContentUiState(flow, resultUiState)
                state.copy(
                    historyTabContentStateMap = updatedMap.toPersistentMap()
                )
            }
        }
    }
}
