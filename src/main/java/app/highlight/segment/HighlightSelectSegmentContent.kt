/*
 * Captures every argument of HighlightSelectSegmentScreen and draws that screen whenever invoke is
 * called with a Composer, so the same view state, list position, playback position and segment and
 * player callbacks are reused on each call. The changed argument passed to invoke is not read; the
 * change bits come only from the two stored flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.segment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.exoplayer.ExoPlayer

import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentScreen
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState

class HighlightSelectSegmentContent(
    val state: HighlightSelectSegmentViewState,
    val listState: LazyListState,
    val enabled: Boolean,
    val onSegmentSelected: (Int) -> Unit,
    val onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    val onRefresh: () -> Unit,
    val onAddClick: (Int) -> Unit,
    val onRemoveClick: (Int) -> Unit,
    val positionMs: Long,
    val onProgressUpdate: (Long) -> Unit,
    val onPlayerInitialed: (ExoPlayer) -> Unit,
    val onProgressScrollTo: (Long, Int) -> Unit,
    val onPlayerPlay: () -> Unit,
    val onPlayerPause: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // listState is handed over as highlightSegmentListState. Bit 0 is forced on only in the
        // first flag word: changedFlags 6 becomes 7 and 7 stays 7, while changedFlags1 goes
        // through updateChangedFlags exactly as stored.
        HighlightSelectSegmentScreen(
            state = state,
            highlightSegmentListState = listState,
            enabled = enabled,
            onSegmentSelected = onSegmentSelected,
            onSegmentRangeUpdate = onSegmentRangeUpdate,
            onRefresh = onRefresh,
            onAddClick = onAddClick,
            onRemoveClick = onRemoveClick,
            positionMs = positionMs,
            onProgressUpdate = onProgressUpdate,
            onPlayerInitialed = onPlayerInitialed,
            onProgressScrollTo = onProgressScrollTo,
            onPlayerPlay = onPlayerPlay,
            onPlayerPause = onPlayerPause,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            changed1 = updateChangedFlags(changedFlags1),
        )
    }
}
