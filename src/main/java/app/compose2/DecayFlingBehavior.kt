/*
 * Implements a scroll animator that turns a fling's starting velocity into a decaying scroll,
 * handing the frame loop to animateDecay along with the stored decay spec.
 */
package app.compose2

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import com.syrinia.gamelauncher.ui.forum.reels.animateDecay

class DecayFlingBehavior(
  val decayAnimationSpec: DecayAnimationSpec<Float>,
) : ScrollAnimator<Float, AnimationVector1D> {
  override suspend fun animateScroll(
    scrollScope: ScrollScope,
    initialValue: Float,
    initialVelocity: Float,
    block: AnimationScope<Float?, AnimationVector1D>.() -> Unit,
  ): AnimationResult<Float, AnimationVector1D> {
    // The animation state starts at 0 carrying the fling velocity, while initialValue is passed to
    // animateDecay as its own argument.
    return animateDecay(scrollScope, initialValue, AnimationState(0f, initialVelocity), decayAnimationSpec, block)
  }
}
