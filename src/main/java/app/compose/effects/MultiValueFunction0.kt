/*
 * A zero-argument function whose kind decides what it does with the single captured value. Kind 0
 * returns the keyboard controller's current KeyboardState. Kinds 1 to 3 run an action and return
 * Unit. Any other kind returns a Lottie animation value as a Float.
 */
package app.compose.effects

import android.app.Activity
import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.KeyboardController
import com.syrinia.core.compose.extension.KeyboardState
import com.syrinia.core.compose.ui.widget.DefaultIndex
import com.syrinia.core.extension.startAppSetting
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel

/* synthetic */ class MultiValueFunction0(
    val first: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (first as KeyboardController).keyboardVisible.value as KeyboardState
            1 -> {
                val onDismissAction = first as State<*>
                val defaultIndex = DefaultIndex
                (onDismissAction.value as () -> Any?).invoke()
                Unit
            }
            2 -> {
                val viewModel = first as VideoPlayerViewModel
                Analytics.logPublishReelToOXO()
                val aiCutEntity = viewModel.aiCutEntity
                // Publishing is logged before this check, so the analytics event is sent even when
                // aiCutEntity is null and nothing is published.
                if (aiCutEntity != null) {
                    viewModel.publish(aiCutEntity)
                }
                Unit
            }
            3 -> {
                (first as Activity).startAppSetting()
                Unit
            }
            else -> ((first as LottieAnimationState).value as Number).toFloat()
        }
    }
}
