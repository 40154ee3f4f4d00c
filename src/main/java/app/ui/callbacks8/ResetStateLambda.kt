/*
 * Callback that ignores its argument and resets a Compose state: kind 0 sets it to Offset.Zero,
 * and any other kind sets it to false.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ResetStateLambda(private val state: MutableState<Any>, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (this.kind != 0) {
            state.value = false
        } else {
            state.value = Offset.Zero
        }
    }
}
