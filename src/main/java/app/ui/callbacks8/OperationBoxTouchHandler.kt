/*
 * Handles a tap on the editor canvas by rotating the tap point back by the box's current angle
 * around the centre of operationBoxRect and testing it against eulerBoxRect. The result chooses
 * which callback runs and becomes the new visibility of the operation box.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.syrinia.gamelauncher.ui.highlight.edit.editor.minHandleSize
import com.syrinia.gamelauncher.ui.highlight.edit.editor.rotateVector
import kotlin.math.PI

class OperationBoxTouchHandler(val onInside: () -> Unit, val onOutside: () -> Unit, val operationBoxRect: MutableState<Rect>, val eulerBoxRect: MutableState<Rect>, val rotationAngle: MutableFloatState, val operationBoxVisible: androidx.compose.runtime.MutableState<Boolean>) : Function1<Offset, Unit> {
    override fun invoke(pos: Offset) {
        val minHandleDpVal = minHandleSize
        val innerCenter = operationBoxRect.value.center
        val currentEulerBox = eulerBoxRect.value
        val localRotation = rotationAngle.floatValue
        val localOffset = pos
        // Undo the box rotation around its center before hit-testing.
        val offsetFromCenter = localOffset - innerCenter
        // The angle is converted from degrees to radians and negated, so a box at 30 degrees gives
        // about -0.524 rad and the tap is turned back by 30 degrees.
        val angleRad = -localRotation * PI / 180.0
        val rotatedOffset = innerCenter + rotateVector(offsetFromCenter, angleRad, false)
        val isInside = currentEulerBox.contains(rotatedOffset)
        // A tap inside calls onInside when the box was already visible and onOutside when it was
        // hidden. A tap outside calls neither callback.
        if (operationBoxVisible.value && isInside) {
            onInside()
        } else if (isInside) {
            onOutside()
        }
        // This runs after the callbacks, so they still see the old visibility. A tap outside hides
        // the box, and a tap inside shows it.
        operationBoxVisible.value = isInside
    }
}
