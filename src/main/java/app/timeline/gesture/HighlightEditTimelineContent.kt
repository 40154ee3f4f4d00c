/*
 * Holds every argument of a highlight timeline as fields and renders that timeline when invoked,
 * so the timeline can be passed around as a plain composable function value. The video source, the
 * segment list, the start and end positions, the edit flag and the selected index travel with it.
 * So do callbacks for segment-edge updates, progress drags, add, remove, selection and drag end.
 */
package app.timeline.gesture

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimeline
import com.syrinia.gamelauncher.ui.highlight.ItemSize

import kotlinx.collections.immutable.ImmutableList

/**
 * 时间线效果
 */
class HighlightEditTimelineContent(
    private val videoUri: String,
    private val segments: ImmutableList<*>,
    private val startPosition: Long,
    private val endPosition: Long,
    private val isEditable: Boolean,
    private val selectedIndex: Int?,
    private val onSegmentStartUpdate: (Any?, Any?, Any?) -> Unit,
    private val onSegmentEndUpdate: (Any?, Any?, Any?) -> Unit,
    private val onProgressDrag: (Any?) -> Unit,
    private val onAddClick: (Any?) -> Unit,
    private val onRemoveClick: (Any?) -> Unit,
    private val onSegmentSelected: (Any?) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDraggingSegmentIndexChanged: (Any?) -> Unit
) : @Composable () -> Unit {

    /**
     * Only stored fields are read here, so the timeline always shows the values fixed when this
     * object was built; showing new values needs a new instance.
     */
    @Composable
    override fun invoke() {
        val itemSize = ItemSize
        // Each value goes through under the same parameter name, and the untyped callbacks are
        // handed over as they are, so their argument values come from the timeline. A null
        // selectedIndex is also passed on unchanged.
        HighlightEditTimeline(
            videoUri = videoUri,
            segments = segments,
            startPosition = startPosition,
            endPosition = endPosition,
            isEditable = isEditable,
            selectedIndex = selectedIndex,
            onSegmentStartUpdate = onSegmentStartUpdate,
            onSegmentEndUpdate = onSegmentEndUpdate,
            onProgressDrag = onProgressDrag,
            onAddClick = onAddClick,
            onRemoveClick = onRemoveClick,
            onSegmentSelected = onSegmentSelected,
            onDragEnd = onDragEnd,
            onDraggingSegmentIndexChanged = onDraggingSegmentIndexChanged
        )
    }
}
