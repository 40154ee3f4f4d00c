/*
 * Starts a start-trim drag step for one segment. It marks the timeline as dragged right away, then
 * launches StartTrimDragAction with the segment list, pixel scale, shared mutex and start-update
 * callback; unlike the end handler, it passes no total duration.
 */
package app.timeline.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.syrinia.gamelauncher.ui.highlight.StartTrimDragAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import com.syrinia.core_repo.api.response.EditableSegmentObject

class SegmentDragStartHandler(
    private val coroutineScope: CoroutineScope,
    private val isDragged: MutableState<Boolean>,
    private val handleDraggingMutex: Mutex,
    private val segments: ImmutableList<EditableSegmentObject>,
    private val msPerPixel: Float,
    private val onSegmentStartUpdate: (Int, Long, Long) -> Unit,
) : (Int, Offset) -> Unit {

    override fun invoke(index: Int, offset: Offset) {
        // The flag is written synchronously before the launch and is only ever set to true here.
        isDragged.value = true
        coroutineScope.launch {
            // Each call launches a separate coroutine, and the mutex is passed through unlocked.
            StartTrimDragAction(
                mutex = handleDraggingMutex,
                segmentIndex = index,
                segments = segments,
                offset = offset,
                msPerPixel = msPerPixel,
                onUpdate = onSegmentStartUpdate,
            )
        }
    }
}
