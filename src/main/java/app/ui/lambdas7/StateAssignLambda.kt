/*
 * Writes a value derived from a callback argument into one MutableState, with kind choosing the
 * cast and what is stored: kind 0 stores the focus flag, 1 the plan info, 2 whether an image load
 * succeeded, and any other kind the image state itself.
 */
package app.ui.lambdas7

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import coil.compose.AsyncImagePainter
import com.syrinia.gamelauncher.ui.subscription.PlanInfo

class StateAssignLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val focusState = p1 as FocusState
                state.value = focusState.hasFocus
            }
            1 -> {
                val info = p1 as PlanInfo
                state.value = info
            }
            2 -> {
                val painterState = p1 as AsyncImagePainter.State
                // Empty, loading and error states all store false.
                state.value = painterState is AsyncImagePainter.State.Success
            }
            else -> {
                val painterState = p1 as AsyncImagePainter.State
                state.value = painterState
            }
        }
    }
}
