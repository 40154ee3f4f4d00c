/*
 * On each size change of the text field, runs CursorScrollEffect with the new size and the shared
 * scroll, text, layout and height state, inside a coroutine on coroutineScope.
 */
package app.publish.wrappers

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import com.syrinia.gamelauncher.ui.publish.CursorScrollEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reacts to a size change of the text field by launching the scroll adjustment.
 */
class LayoutSizeHandler(
    val coroutineScope: CoroutineScope,
    val scrollState: ScrollState,
    val textFieldValueState: MutableState<TextFieldValue>,
    val layoutResult: MutableState<TextLayoutResult?>,
    val height: MutableIntState,
) : (IntSize) -> Unit {

    /**
     * Every call launches a fresh coroutine, and nothing here cancels the coroutine started by an
     * earlier size change.
     */
    override fun invoke(size: IntSize) {
        coroutineScope.launch {
            CursorScrollEffect(size, scrollState, textFieldValueState, layoutResult, height)
        }
    }
}
