/*
 * Ends a segment handle drag. It clears the temporary preview thumbnail and resets the start or
 * end drag flag. It then scrolls playback, paused, to the edge that was dragged.
 */
package app.highlight.segment

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState

internal class SegmentDragEndAction(
    private val tempPreviewThumbnailMs: MutableState<Long?>,
    private val isSegmentStartDragging: MutableState<Boolean>,
    private val draggingSegmentIndex: MutableState<Int?>,
    private val onProgressScrollTo: (Long, Boolean) -> Unit,
    private val state: HighlightSelectSegmentViewState,
    private val isSegmentEndDragging: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        tempPreviewThumbnailMs.value = null
        // The two flags are checked separately. If both are set, the player first goes to
        // `startMs` and then to `endMs`, so the end wins.
        if (isSegmentStartDragging.value) {
            isSegmentStartDragging.value = false
            // `draggingSegmentIndex` is read but not cleared here. It must be a valid index into
            // `editableSegments`.
            draggingSegmentIndex.value?.let { index ->
                onProgressScrollTo(state.editableSegments[index].startMs, true)
            }
        }
        if (isSegmentEndDragging.value) {
            isSegmentEndDragging.value = false
            draggingSegmentIndex.value?.let { index ->
                onProgressScrollTo(state.editableSegments[index].endMs, true)
            }
        }
    }
}
