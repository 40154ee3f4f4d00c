/*
 * Shifts each touch-down by positionDelta and consumes it when onTapOffset accepts it.
 */
package app.ui.callbacks8

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

class TapGestureHandler2(
    val positionDelta: Offset,
    val onTapOffset: (Offset) -> Boolean
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.awaitEachGesture {
            // The Initial pass sees the down before child elements do.
            val down = awaitFirstDown(pass = PointerEventPass.Initial)
            // Downs from mouse, stylus or other non-touch pointers are ignored.
            if (down.type == PointerType.Touch) {
                // A down at (10, 20) with delta (5, -5) is reported as (15, 15).
                val adjusted = down.position + positionDelta
                if (onTapOffset(adjusted)) {
                    down.consume()
                }
            }
        }
    }
}
