package app.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateWithTarget

import kotlin.math.abs
import kotlin.math.sign

/**
 * Runner that takes the direction of the initial velocity and animates towards a target with the magnitude of the
 * fling start value in that direction, using [spec].
 */
class TargetFlingRunner(
    val spec: AnimationSpec<Float>
) : FlingRunner<Float, AnimationVector1D> {
    override suspend fun run(
        scrollScope: ScrollScope,
        flingStarterValue: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): Any {
        // State starts at 0 with initialVelocity; the target takes its sign from velocity, e.g.
        // starter -40 with velocity 500 gives 40, zero velocity gives 0.
        val animationState = AnimationState(0f, initialVelocity)

        return animateWithTarget(
            scrollScope = scrollScope,
            target = abs(flingStarterValue) * sign(initialVelocity),
            flingStarterValue = flingStarterValue,
            animationState = animationState,
            spec = spec,
            onDelta = onDelta
        )
    }
}
