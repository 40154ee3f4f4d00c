/*
 * Mirrors a single callback argument into one Boolean state, chosen by kind: image load success
 * for kind 0 and focus for any other kind.
 */
package app.callbacks6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import coil.compose.AsyncImagePainter

class FocusStateCallback : (Any?) -> Unit {
    private val state: MutableState<Boolean>
    // Selects which of the bundled callbacks this instance runs.
    private val kind: Int

    constructor(state: MutableState<Boolean>, kind: Int) {
        this.state = state
        this.kind = kind
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Every painter state other than Success writes false.
            0 -> state.value = (value as AsyncImagePainter.State) is AsyncImagePainter.State.Success
            else -> state.value = (value as FocusState).hasFocus
        }
    }
}
