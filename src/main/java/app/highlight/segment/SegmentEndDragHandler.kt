/*
 * Forwards each end-handle drag update to `onSegmentRangeUpdate`, then sets a rounded preview
 * position and marks the end handle as dragging.
 */
package app.highlight.segment

import androidx.compose.runtime.MutableState

internal class SegmentEndDragHandler(
    private val onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    private val tempPreviewThumbnailMs: MutableState<Long?>,
    private val isSegmentEndDragging: MutableState<Boolean>,
) : (Int, Long, Long) -> Unit {
    override fun invoke(index: Int, startMs: Long, endMs: Long) {
        onSegmentRangeUpdate(index, startMs, endMs)
        // Rounds down to a 100 ms step: 12 345 ms becomes 12 300 ms.
        tempPreviewThumbnailMs.value = (endMs / 100) * 100
        isSegmentEndDragging.value = true
    }
}
