/*
 * Detects taps in a pointer input scope and reports each tap's release position, shifted by a
 * fixed offset, to a callback.
 */
package app.ui.callbacks8

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val pressOffset: Offset,
    private val onTap: (Offset) -> Unit,
) {

    suspend fun handle(scope: PointerInputScope) {
        // awaitEachGesture repeats gesture by gesture, so handle returns only when its coroutine
        // is cancelled.
        scope.awaitEachGesture {
            awaitFirstDown()
            val upEvent = waitForUpOrCancellation()
            // Null means the gesture was cancelled, for example the pointer left the bounds or the
            // event was consumed, so no tap is reported.
            if (upEvent != null) {
                // For example, a release at (10, 20) with pressOffset (5, 5) reports (15, 25).
                onTap(upEvent.position + pressOffset)
            }
        }
    }
}
