/*
 * Confirms text entry: logs the click, hides the keyboard, collapses the sheet and then delivers
 * the field's current text.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.KeyboardController

suspend fun confirmTextInput(keyboardController: KeyboardController, sheetState: BottomSheetState, onConfirm: (text: String) -> Unit, textFieldState: MutableState<TextFieldValue>) {
    Analytics.logClickHighlightEditTextOk()
    keyboardController.dismiss()
    sheetState.collapse()
    // Runs only after collapse returns, so cancelling the coroutine during collapse drops the
    // text.
    onConfirm(textFieldState.value.text)
}
