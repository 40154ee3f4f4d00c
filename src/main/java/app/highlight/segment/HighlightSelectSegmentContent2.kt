/*
 * Composable that forwards its view state and all nine callbacks unchanged to
 * `HighlightSelectSegmentScreenContent`, adding no state or logic of its own. The segment
 * callbacks take the segment index as their `Int`. `onSegmentRangeUpdate` also receives the new
 * start and end positions in milliseconds.
 */
package app.highlight.segment

import androidx.compose.runtime.Composable
import app.highlight.segment.HighlightSelectSegmentScreenContent
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState

@Composable
internal fun HighlightSelectSegmentContent2(
    state: HighlightSelectSegmentViewState,
    onSegmentSelected: (Int) -> Unit,
    onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    onEditConfirm: () -> Unit,
    onNavigateUp: () -> Unit,
    onRefresh: () -> Unit,
    onAddClick: (Int) -> Unit,
    onRemoveClick: (Int) -> Unit,
    onResetClick: () -> Unit,
) {
    HighlightSelectSegmentScreenContent(state = state, onSegmentSelected = onSegmentSelected, onSegmentRangeUpdate = onSegmentRangeUpdate, onEditConfirm = onEditConfirm, onNavigateUp = onNavigateUp, onRefresh = onRefresh, onAddClick = onAddClick, onRemoveClick = onRemoveClick, onResetClick = onResetClick)
}
