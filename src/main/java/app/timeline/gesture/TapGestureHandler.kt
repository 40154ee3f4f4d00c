/*
 * Runs tap detection and forwards each tap to ActionButtonClickHandler. It passes the draw
 * properties, the tap callback holder, and the holders for the current press action and press
 * offset.
 */
package app.timeline.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val gestureState: DrawProperties,
    private val onTap: State<(SegmentAction, Int) -> Unit>,
    private val pressState: State<SegmentAction>,
    private val pressOffset: State<Int>
) {
    suspend fun PointerInputScope.detect() {
        detectTapGestures(
            onTap = ActionButtonClickHandler(gestureState, onTap, pressState, pressOffset),
        )
    }
}
