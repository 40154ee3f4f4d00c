/*
 * Yields the slider's current float when useFloatValue is set, otherwise the fixed fallbackValue
 * as a Long.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableFloatState

class SliderValueGetter(
    val useFloatValue: Boolean,
    val fallbackValue: Long,
    val sliderValueState: MutableFloatState
) : Function0<Any> {
    override fun invoke(): Any = if (useFloatValue) sliderValueState.floatValue else fallbackValue
}
