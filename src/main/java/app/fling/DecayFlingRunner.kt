/*
 * Runs a fling as a decay animation that starts at 0 with the fling's velocity, so the animation
 * values are offsets from the fling's start. The fling's starting value is passed as the initial
 * offset, and the result is whatever animateDecay returns.
 */
package app.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateDecay

class DecayFlingRunner(
    val decaySpec: DecayAnimationSpec<Float>
) : FlingRunner<Float, AnimationVector1D> {
    override suspend fun run(
        scrollScope: ScrollScope,
        flingStarterValue: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): Any {
        return animateDecay(
            scrollScope,
            initialOffset = flingStarterValue,
            animationState = AnimationState(0f, initialVelocity),
            decaySpec = decaySpec,
            onDelta = onDelta
        )
    }
}
