/*
 * Supplies the slider value: while seeking and not dragging it returns seekPosition as a Long, and
 * otherwise the Float from the slider state, so a caller may receive either type.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableFloatState

/**
 * Lambda() → Any wrapper for slider value.
 */
class SliderValueProvider(
    val isDragging: Boolean,
    val isSeeking: Boolean,
    val seekPosition: Long,
    val sliderValueState: MutableFloatState
) : () -> Any {
    override fun invoke(): Any =
        if (!isDragging && isSeeking) seekPosition else sliderValueState.floatValue
}
