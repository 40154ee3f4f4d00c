/*
 * Forwards each start-handle drag update to `onSegmentRangeUpdate`, then sets a rounded preview
 * position and marks the start handle as dragging.
 */
package app.highlight.segment

import androidx.compose.runtime.MutableState

internal class SegmentStartDragHandler(
    private val onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    private val tempPreviewThumbnailMs: MutableState<Long?>,
    private val isSegmentStartDragging: MutableState<Boolean>,
) : (Int, Long, Long) -> Unit {
    override fun invoke(index: Int, startMs: Long, endMs: Long) {
        onSegmentRangeUpdate(index, startMs, endMs)
        // Rounds down to a 100 ms step: 5 099 ms becomes 5 000 ms.
        tempPreviewThumbnailMs.value = (startMs / 100) * 100
        isSegmentStartDragging.value = true
    }
}
