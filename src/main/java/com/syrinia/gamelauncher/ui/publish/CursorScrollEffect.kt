/*
 * Keeps a text field's cursor in view by scrolling, then stores the field's height for the next
 * call. It asks isCursorInView about the current layout, visible height and scroll offset. Only
 * when the cursor is out of view and the stored height exceeds the current one does it get a
 * distance from calculateRequiredSizeScroll and scroll by it.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import com.syrinia.gamelauncher.utils.extension.calculateRequiredSizeScroll
import com.syrinia.gamelauncher.utils.extension.isCursorInView

suspend fun CursorScrollEffect(
    size: IntSize,
    scrollState: ScrollState,
    textFieldValueState: MutableState<TextFieldValue>,
    textLayoutResultState: MutableState<TextLayoutResult?>,
    heightState: MutableIntState,
) {
    val isCursorVisible = textFieldValueState.value
        .isCursorInView(
            textLayoutResultState.value!!,
            size.height.toFloat(),
            scrollState.value.toFloat()
        )

    // Keep the cursor visible when the field grew beyond the last measured height
    if (!isCursorVisible && heightState.intValue > size.height) {
        val scroll = textFieldValueState.value.calculateRequiredSizeScroll(
            textLayoutResultState.value!!,
            heightState.intValue.toFloat(),
            size.height.toFloat(),
            scrollState.value.toFloat()
        )
        scrollState.scrollBy(scroll)
    }

    // This is set on every call, whether or not it scrolled.
    heightState.intValue = size.height
}
