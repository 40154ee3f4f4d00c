/*
 * Reports whether a pointer position lands on the rotated operation box and stores the answer in
 * touchOnBox. It rotates the position back by the current angle around the centre of
 * operationBoxRect, then tests it against eulerBoxRect, the same hit test OperationBoxTouchHandler
 * uses.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.syrinia.gamelauncher.ui.highlight.edit.editor.minHandleSize
import com.syrinia.gamelauncher.ui.highlight.edit.editor.rotateVector
import kotlin.math.PI

class TouchOnBoxUpdater(
    val operationBoxRect: MutableState<Rect>,
    val eulerBoxRect: MutableState<Rect>,
    val rotationAngle: MutableFloatState,
    val touchOnBox: MutableState<Boolean>
) : Function1<Offset, Boolean> {
    override fun invoke(outerOffset: Offset): Boolean {
        val minHandleDpVal = minHandleSize
        val innerCenter = operationBoxRect.value.center
        val currentEulerBox = eulerBoxRect.value
        val localRotation = rotationAngle.floatValue
        val localOffset = outerOffset
        // Undo the box rotation around its center before hit-testing.
        val offsetFromCenter = localOffset - innerCenter
        // A rotation of 90 degrees gives an angleRad of about -1.571, which turns the point back
        // by a quarter turn.
        val angleRad = -localRotation * PI / 180.0
        val rotatedOffset = innerCenter + rotateVector(offsetFromCenter, angleRad, false)
        val onBox = currentEulerBox.contains(rotatedOffset)
        // The state is written on every call, so a position off the box resets it to false.
        touchOnBox.value = onBox
        // The function returns false whatever the hit result, so callers learn the outcome only
        // through touchOnBox.
        return false
    }
}
