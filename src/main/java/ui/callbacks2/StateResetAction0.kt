/*
 * Writes a fixed Boolean into the captured state: true for kinds 0 and 2, and false for every
 * other kind.
 */
package ui.callbacks2

import androidx.compose.runtime.MutableState

class StateResetAction0(
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = false
            else -> state.value = false
        }
    }
}
