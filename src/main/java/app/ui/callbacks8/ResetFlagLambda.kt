/*
 * Clears a shared boolean state; both kind branches write false, so kind has no effect on the
 * result.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState

class ResetFlagLambda(
    val state: MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> state.value = false
            else -> state.value = false
        }
    }
}
