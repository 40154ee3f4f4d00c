/*
 * Sets a boolean state when called: caseIndex 0 and any value outside 0 to 2 store true, while 1
 * and 2 store false.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState

class FlagSetterLambda(
    private val stateHolder: MutableState<Boolean>,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> stateHolder.value = true
            1 -> stateHolder.value = false
            2 -> stateHolder.value = false
            else -> stateHolder.value = true
        }
    }
}
