/*
 * Caps a text field at 255 characters by trimming the text, selection and composition together,
 * stores the trimmed value in the shared state, then reports its text.
 */
package app.publish.wrappers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.input.TextFieldValue
import com.syrinia.core.R
import com.syrinia.core.extension.toast

/**
 * Limits the entered text to 255 characters and shows a toast when the limit is exceeded.
 */
class TextLimitFilter(
    val context: Context,
    val onTextChange: (String) -> Unit,
    val textFieldValueState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(newTextFieldValue: TextFieldValue) {
        // A toast is shown only when the limit is passed. Text of exactly 255 characters is stored
        // without one.
        if (newTextFieldValue.text.length > 255) {
            context.toast(R.string.reach_length_limit)
        }
        // Typing or pasting to 300 characters keeps the first 255 and drops the last 45.
        val newText = newTextFieldValue.text.take(255)
        // Both ends of the selection are clamped, so a cursor at 300 moves to 255 and stays inside
        // the trimmed text.
        val newSelection = newTextFieldValue.selection.coerceIn(0, 255)
        // A null composition stays null.
        val newComposition = newTextFieldValue.composition?.coerceIn(0, 255)
        textFieldValueState.value = newTextFieldValue.copy(
            text = newText,
            selection = newSelection,
            composition = newComposition,
        )
        // The callback reads the text back from the state just written, so it never receives more
        // than 255 characters.
        onTextChange(textFieldValueState.value.text)
    }
}
