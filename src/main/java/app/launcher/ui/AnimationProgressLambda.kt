/*
 * Returns the current value of a Lottie animation state as a Float on every call, whatever the
 * caller number.
 */
package app.launcher.ui

import com.airbnb.lottie.compose.LottieAnimationState

class AnimationProgressLambda(val animationState: LottieAnimationState, val caller: Int) : Function0<Float> {
  override fun invoke(): Float {
    when(caller) {
      0 -> {
        return animationState.value as Float
        }
        else -> {
          return animationState.value as Float
        }
      }
    }
}
