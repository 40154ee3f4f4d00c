/*
 * Writes a Boolean dialog state from a value fixed by kind. Kinds 2 and 3 set it to true, and
 * every other kind, including negative ones, sets it to false.
 */
package app.ui.aicutlist

import androidx.compose.runtime.MutableState

class DialogVisibilitySetter(
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 1, 4 -> dialogState.value = false
            2 -> dialogState.value = true
            3 -> {
                dialogState.value = true
            }
            else -> dialogState.value = false
        }
    }
}
