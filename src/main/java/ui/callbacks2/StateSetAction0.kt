/*
 * Changes a Boolean state: kind 0 sets it true, kind 3 flips its current value, and every other
 * kind sets it false.
 */
package ui.callbacks2

import androidx.compose.runtime.MutableState

class StateSetAction0(
    val state: MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit = when (kind) {
        0 -> state.let { it.value = true }
        1 -> state.let { it.value = false }
        2 -> state.let { it.value = false }
        3 -> state.let { it.value = !it.value }
        else -> state.let { it.value = false }
    }
}
