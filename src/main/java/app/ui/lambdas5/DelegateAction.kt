/*
 * Wraps one Compose state and, per kind, either writes a fixed Boolean into it or reads a Lottie
 * state's value. The cast to the needed state type happens only on invoke, so a mismatched state
 * fails then.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimationState

/**
 * Generic zero-arg delegate action over a captured state, based on [kind].
 *
 * Kinds:
 * 0: `isIconLoaded = true`
 * 1: `showMenu = false`
 * 2: `showReportPostDialog = false`
 * 3: `showInvalidAudioDialog = false`
 * else: current animation progress
 */
class DelegateAction(
    val state: State<*>,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 is the only branch that writes true, while kinds 1 to 3 all write false and
            // differ only in which state the caller passes.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = true
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = false
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = false
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableState<Boolean>
                s.value = false
                Unit
            }
            else -> (state as LottieAnimationState).value
        }
    }
}
