/*
 * Runs a snapping scroll for a fling. It starts an animation state at 0 with the fling velocity
 * and computes a target one snap step beyond the current offset. It then hands that target to
 * animateSnap with the low-velocity spec.
 */
package app.compose2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import com.syrinia.gamelauncher.ui.forum.reels.SnapLayoutInfoProvider
import com.syrinia.gamelauncher.ui.forum.reels.animateSnap
import kotlin.math.abs
import kotlin.math.sign

class SnapFlingBehavior2 constructor(
    val lowVelocityAnimationSpec: AnimationSpec<Float>,
    private val layoutInfoProvider: SnapLayoutInfoProvider,
    private val density: Density,
) : ScrollAnimator<Float, AnimationVector1D> {
    override suspend fun ScrollScope.animateScroll(
        initialOffset: Float,
        initialVelocity: Float,
        onStep: (Float) -> Unit,
    ): AnimationStateHolder {
        val state = AnimationState(0f, initialVelocity)

        val snapStepSize = layoutInfoProvider.calculateSnapStepSize(density)
        // The distance ignores the sign of initialOffset, so a step of 100 with an offset of -30
        // gives 130. Direction comes only from the velocity sign, so a zero velocity makes the
        // target 0.
        val targetOffset = snapStepSize + abs(initialOffset)


        return animateSnap(
            sign(initialVelocity) * targetOffset,
            initialOffset,
            state,
            lowVelocityAnimationSpec,
            onStep
        )
    }
}
