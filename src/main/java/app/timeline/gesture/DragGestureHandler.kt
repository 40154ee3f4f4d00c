/*
 * Installs long-press-then-drag detection and routes its start, drag and end events to
 * SegmentDragHandler, SelectionDragHandler and ResetSelectionAction. dragStart and dragEnd are
 * handed to all three, so they share one selection range across a gesture.
 */
package app.timeline.gesture

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.ImmutableList

class DragGestureHandler(
    private val thresholdDp: Float,
    private val dragIndex: State<Int>,
    private val segments: State<ImmutableList<EditableSegmentObject>>,
    private val durationMs: State<Long>,
    private val dragStart: MutableState<Int>,
    private val dragEnd: MutableState<Int>,
    private val onDragEnd: State<() -> Unit>,
    private val onDragStart: State<(Int, Offset) -> Unit>,
    private val onDragUpdate: State<(Int, Offset) -> Unit>
) {
    /**
     * This must run inside a pointerInput block, because density and size come from the
     * PointerInputScope receiver.
     */
    suspend fun PointerInputScope.detect() {
        // These pixel values scale with density: at density 2.0 they are 24 and 48.
        val threshold = density * 12
        val maxVelocity = density * 24
        // This is integer halving, so a width of 301 gives 150.
        val centreX = size.width / 2

        detectDragGesturesAfterLongPress(
            onDragStart = SegmentDragHandler(
                thresholdDp,
                threshold,
                centreX,
                maxVelocity,
                dragIndex,
                segments,
                durationMs,
                dragStart,
                dragEnd
            ),
            onDragEnd = ResetSelectionAction(dragStart, dragEnd, onDragEnd),
            onDrag = SelectionDragHandler(dragStart, onDragStart, dragEnd, onDragUpdate)
        )
    }
}
