package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

/**
 * Sets a captured boolean state; [kind] selects the value and any analytics event logged first.
 */
class DialogFlagAction(
    val state: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 to 2 only clear the flag. Kinds 3 and above log their event before setting it
        // true.
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = false
            3 -> {
                Analytics.logClickOXOHelper()
                state.value = true
            }
            else -> {
                Analytics.logClickSettingsOthers()
                state.value = true
            }
        }
    }
}
