/*
 * Dispatches one of five click outcomes chosen by an integer kind, casting the single captured
 * target to whatever that kind expects. Kinds 0, 2 and 3 set a Boolean state to false, kind 1
 * clicks a stored native ad, and any other kind calls the target as a function.
 */
package app.highlight.edit

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.syrinia.gamelauncher.ui.launcher.compose.readSecondAdBundle
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator

/**
 * Closes a dialog, clicks the second native ad or runs a callback, selected by [kind].
 */
class DialogCloseAction(
    val target: Any,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = false
            }
            1 -> {
                val state = target as MutableState<Any?>
                // readSecondAdBundle may return null, and its second element may be null or may
                // lack a native ad. Each of these cases ends the click with no effect.
                val pair = readSecondAdBundle(state)
                if (pair != null) {
                    val second = pair.second as MaxAd?
                    if (second != null) {
                        val nativeAd = second.nativeAd
                        if (nativeAd != null) {
                            nativeAd.performClick()
                        }
                    }
                }
            }
            2 -> {
                val state = target as MutableState<Boolean>
                state.value = false
            }
            3 -> {
                val state = target as MutableState<Boolean>
                val navigatorLocal = LocalUserActionNavigator
                state.value = false
            }
            else -> {
                (target as () -> Any?).invoke()
            }
        }
    }
}
