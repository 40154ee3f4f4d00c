/*
 * A no-argument action that writes false into the shared MutableState<Boolean>; all three branches
 * do the same, so the kind value does not change the outcome.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(private val flagState: MutableState<Boolean>, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                flagState.value = false
                Unit
            }
            1 -> {
                flagState.value = false
                Unit
            }
            else -> {
                flagState.value = false
                Unit
            }
        }
}
