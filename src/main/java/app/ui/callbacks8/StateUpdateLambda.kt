/*
 * Callback that writes its argument into a Compose state: kind 0 stores it as a Boolean, and any
 * other kind passes it as a TextFieldValue to updateInputTextState.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.syrinia.gamelauncher.ui.highlight.edit.editor.InputTextBottomSheetKt

class StateUpdateLambda(private val state: MutableState<Any>, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (this.kind != 0) {
            InputTextBottomSheetKt.updateInputTextState(state, p1 as TextFieldValue)
        } else {
            // An argument that is not a Boolean throws ClassCastException here.
            state.value = p1 as Boolean
        }
    }
}
