/*
 * Renders one of two composables chosen by kind: 0 draws the boost Lottie animation from a
 * BoostAnimationState, and any other value draws the GDPR message item with a click callback.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.services.BoostAnimationState
import com.syrinia.gamelauncher.services.BoostLottieAnimation
import com.syrinia.gamelauncher.ui.setting.general.GdprMessageItem

class AnimationStateComposable(private val kind: Int, private val argument: Any) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> BoostLottieAnimation(
                argument as BoostAnimationState
            )
            else -> GdprMessageItem(
                argument as () -> Unit
            )
        }
    }
}
