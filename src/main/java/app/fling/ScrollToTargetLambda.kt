/*
 * Runs once per animation frame: it scrolls by the distance from the consumed total to the coerced
 * value and reports the amount actually scrolled. It stops the animation when the scroll falls
 * short or when coercion changed the value.
 */
package app.fling

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.coerceToTarget

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollToTargetLambda(
    val target: Float,
    val scrollScope: ScrollScope,
    val onDelta: (Float) -> Unit,
    val consumed: Ref.FloatRef
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val targetValue = coerceToTarget(animationScope.value, target)
        val delta = targetValue - consumed.element

        val consumedDelta = scrollScope.scrollBy(delta)
        onDelta(consumedDelta)

        // If a delta of 20 scrolls only 10, the 10-pixel gap exceeds 0.5 and the animation stops;
        // a coerced value stops it as well.
        if (abs(delta - consumedDelta) > 0.5f || targetValue != animationScope.value) {
            animationScope.cancelAnimation()
        }
        // Only the amount actually scrolled is added, so the next frame's delta makes up any
        // shortfall.
        consumed.element += consumedDelta
    }
}
