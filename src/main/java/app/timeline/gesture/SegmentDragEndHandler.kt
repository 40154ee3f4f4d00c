/*
 * Starts an end-trim drag step for one segment. It marks the timeline as dragged synchronously,
 * then launches EndTrimDragAction in the given scope with the segment list, total duration, pixel
 * scale, shared mutex and end-update callback.
 */
package app.timeline.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.EndTrimDragAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SegmentDragEndHandler(
    private val coroutineScope: CoroutineScope,
    private val isDragged: MutableState<Boolean>,
    private val handleDraggingMutex: Mutex,
    private val segments: ImmutableList<EditableSegmentObject>,
    private val durationMs: Long,
    private val msPerPixel: Float,
    private val onSegmentEndUpdate: (Int, Long, Long) -> Unit,
) : (Int, Offset) -> Unit {

    override fun invoke(index: Int, offset: Offset) {
        // The flag is set before the launch, so it is already true when the call returns; this
        // class only ever sets it to true.
        isDragged.value = true
        // Each invocation launches its own coroutine. The mutex is handed to the action rather
        // than locked here.
        coroutineScope.launch {
            EndTrimDragAction(
                mutex = handleDraggingMutex,
                segments = segments,
                segmentIndex = index,
                durationMs = durationMs,
                offset = offset,
                msPerPixel = msPerPixel,
                onUpdate = onSegmentEndUpdate,
            )
        }
    }
}
