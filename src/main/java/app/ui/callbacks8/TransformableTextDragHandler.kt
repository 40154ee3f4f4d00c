/*
 * Applies a transform gesture to a text overlay only while touchOnBox is set. Rotation accumulates
 * without limit, scale is multiplied and clamped, and the offset is moved but kept within the
 * bounds given at construction.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class TransformableTextDragHandler(minX: Float, maxX: Float, minY: Float, maxY: Float, touchOnBox: MutableState<Boolean>, rotationAngle: MutableFloatState, scale: MutableFloatState, maxScale: MutableFloatState, offset: MutableState<Offset>) : (Float, Offset, Float) -> Unit {
    /**
     * The four bounds are fixed when the handler is built, while maxScale and the other states are
     * read live on every call.
     */
    private val minX: Float
    private val maxX: Float
    private val minY: Float
    private val maxY: Float
    private val maxScale: MutableFloatState
    private val offset: MutableState<Offset>
    private val rotationAngle: MutableFloatState
    private val scale: MutableFloatState
    private val touchOnBox: MutableState<Boolean>

    init {
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
        this.touchOnBox = touchOnBox
        this.rotationAngle = rotationAngle
        this.scale = scale
        this.maxScale = maxScale
        this.offset = offset
    }

    override operator fun invoke(zoom: Float, offsetChange: Offset, rotationChange: Float) {
        if (!this.touchOnBox.value) return
        this.rotationAngle.floatValue = this.rotationAngle.floatValue + rotationChange
        // Example: scale 1.2 with zoom 2 gives 2.4, which is cut to a maxScale of 2; a maxScale
        // below 0.5 makes coerceIn throw.
        this.scale.floatValue = (this.scale.floatValue * zoom).coerceIn(0.5f, this.maxScale.floatValue)
        val newOffset = this.offset.value + offsetChange
        // Raising each max to at least its min keeps coerceIn from throwing on an inverted range;
        // for example, minX 0 and maxX -10 pin x to 0.
        this.offset.value = Offset(newOffset.x.coerceIn(this.minX, (this.maxX.coerceAtLeast(this.minX))), newOffset.y.coerceIn(this.minY, (this.maxY.coerceAtLeast(this.minY))))
    }
}
