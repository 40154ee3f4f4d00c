/*
 * Confirms text entry by launching TextInputConfirmLambda in the given scope with the keyboard
 * controller, sheet state, submit callback and text field state; invoke returns as soon as the
 * coroutine is started, not when it finishes.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.KeyboardController
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TextInputConfirmLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitTextLauncher(
    val scope: CoroutineScope,
    val keyboardController: KeyboardController,
    val sheetState: BottomSheetState,
    val onSubmit: (String) -> Unit,
    val textFieldValueState: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(
            block = TextInputConfirmLambda(
                keyboardController, sheetState, onSubmit, textFieldValueState, null
            )
        )
    }
}
