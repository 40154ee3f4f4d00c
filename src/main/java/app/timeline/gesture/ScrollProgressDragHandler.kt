/*
 * Turns horizontal drag deltas into a scrub of the playback position, writes the clamped result
 * back to shared state and reports it to the callback.
 */
package app.timeline.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToLong

class ScrollProgressDragHandler(
    private val msPerPixel: Float,
    private val maxMs: Long,
    private val onProgressDrag: (Long) -> Unit,
    private val scrollProgressMs: MutableState<Long?>,
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // The delta is negated, so dragging right moves the position earlier: with msPerPixel 10
        // and offset.x 5, delta is -50 and 1000 ms becomes 950.
        val delta = -offset.x * msPerPixel
        // While the state holds null, the drag is ignored and the callback is not called.
        scrollProgressMs.value?.let { current ->
            val updated = (current + delta.roundToLong()).coerceIn(0L, maxMs)
            scrollProgressMs.value = updated
            onProgressDrag(updated)
        }
    }
}
