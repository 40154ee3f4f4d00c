/*
 * Stores a fixed value in one MutableState on each call, with kind choosing the value.
 */
package app.ui.lambdas7

import androidx.compose.runtime.MutableState

class StateSetterAction(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    // `kind` selects which state update this action performs
    override fun invoke() {
        when (kind) {
            // Kinds 2 and 3 both store false, while kind 1 and any kind outside 0 to 3 store true.
            0 -> state.value = null
            1 -> state.value = true
            2 -> state.value = false
            3 -> state.value = false
            else -> state.value = true
        }
    }
}
