/*
 * Writes a fixed value to a shared Boolean state when invoked: ids 0, 1, 2 and 4 set it to false,
 * while id 3 and any id outside 0 to 4 set it to true.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState

class DialogVisibilitySetter(
    private val visibilityState: MutableState<Boolean>,
    private val actionId: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> visibilityState.value = false
            1 -> visibilityState.value = false
            2 -> visibilityState.value = false
            3 -> visibilityState.value = true
            4 -> visibilityState.value = false
            else -> visibilityState.value = true
        }
        return Unit
    }
}
