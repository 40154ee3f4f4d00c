/*
 * Sets a shared Boolean state to false for id 0 and to true for any other id, so one class serves
 * as both the close and the open handler.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState

class DropdownVisibilityAction(
    private val visible: MutableState<Boolean>,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                visible.value = false
            }
            else -> visible.value = true
        }
    }
}
