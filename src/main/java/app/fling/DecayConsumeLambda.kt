/*
 * Runs once per decay-animation frame and forwards only the distance gained since the previous
 * frame. Running progress is kept in a FloatRef that the caller also holds. Once the animation's
 * magnitude reaches the target's magnitude, it sends the last, coerced step and stops the
 * animation.
 */
package app.fling

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.`animateDecay$consumeDelta`
import androidx.compose.foundation.gestures.snapping.coerceToTarget

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DecayConsumeLambda(
    val target: Float,
    val scrollScope: ScrollScope,
    val onDelta: (Float) -> Unit,
    val consumed: Ref.FloatRef
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // Magnitudes are compared so that the test works for flings in either direction.
        if (abs(animationScope.value) >= abs(target)) {
            val newValue = coerceToTarget(animationScope.value, target)
            // With target 100, consumed 90 and the value coerced to 100, this final delta is 10.
            `animateDecay$consumeDelta`(
                animationScope,
                scrollScope,
                onDelta,
                newValue - consumed.element
            )

            animationScope.cancelAnimation()
            // The FloatRef is updated after the cancel, so the caller reads the final coerced
            // total.
            consumed.element = newValue
        } else {
            `animateDecay$consumeDelta`(
                animationScope,
                scrollScope,
                onDelta,
                animationScope.value - consumed.element
            )

            // For example, consumed 40 and value 55 send a delta of 15, and consumed becomes 55.
            consumed.element = animationScope.value
        }
    }
}
