/*
 * One-argument callback that copies a Compose event into a Boolean state. Kind 0 stores whether
 * focus is present; any other kind stores whether the image load state is Success.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import coil.compose.AsyncImagePainter

class FocusStateSetter(val stateHolder: MutableState<Boolean>, val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> { stateHolder.value = (value as FocusState).hasFocus; return Unit }
            else -> { stateHolder.value = value as AsyncImagePainter.State is AsyncImagePainter.State.Success; return Unit }
        }
    }
}
