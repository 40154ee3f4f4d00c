/*
 * Scroll math for a Compose text field, in pixels from the top of the laid-out text. scrollValue
 * and height describe the visible window, and each check turns the selection's first and last
 * lines into y positions.
 */
package com.syrinia.gamelauncher.utils.extension

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import timber.log.Timber

fun TextFieldValue.calculateRequiredSelectionScroll(layoutResult: TextLayoutResult, height: Float, scrollValue: Float): Float {
    val selectionStart = layoutResult.getValidLineOffset(selection.min)
    val selectionEnd = layoutResult.getValidLineOffset(selection.max)
    val firstVisibleLineTop = layoutResult.getLineTop(selectionStart)
    val textFieldEndY = layoutResult.getLineBottom(selectionEnd)

    // Selection starts above the visible area: scroll up (negative value).
    if (firstVisibleLineTop < scrollValue) {
        // Example: scrollValue 300 and line top 240 give -60.
        return -(scrollValue - firstVisibleLineTop)
    }
    // Selection ends below the visible area: scroll down.
    val lastVisibleLineBottom = scrollValue + height
    if (textFieldEndY > lastVisibleLineBottom) {
        return textFieldEndY - lastVisibleLineBottom
    }
    return 0f
}

/**
 * When the field shrinks from oldHeight to newHeight, returns how far to scroll so the line with
 * the selection end stays visible.
 */
fun TextFieldValue.calculateRequiredSizeScroll(layoutResult: TextLayoutResult, oldHeight: Float, newHeight: Float, scrollValue: Float): Float {
    val textLine = layoutResult.getValidLineOffset(selection.max)
    val textFieldEndY = layoutResult.getLineBottom(textLine)
    if(textFieldEndY <= (oldHeight + scrollValue) && textFieldEndY >= (newHeight + scrollValue)) {
        // Simplifies to textFieldEndY - scrollValue - newHeight. Example: old 500, new 300, scroll
        // 100, line bottom 520 gives 120.
        return (oldHeight - newHeight) - (oldHeight - (textFieldEndY - scrollValue))
    }
    return 0f
}

fun TextFieldValue.isCursorInView(layoutResult: TextLayoutResult, height: Float, scrollValue: Float): Boolean {
    val selectionStart = layoutResult.getValidLineOffset(selection.min)
    val selectionEnd = layoutResult.getValidLineOffset(selection.max)
    val firstVisibleLineTop = layoutResult.getLineTop(selectionStart)
    val textFieldEndY = layoutResult.getLineBottom(selectionEnd)
    // check selection start and end are within the view
    val textFieldStartY = firstVisibleLineTop
    val firstVisibleLineBottom = scrollValue
    // A selection taller than height is never reported as in view.
    if(firstVisibleLineBottom <= textFieldStartY && (scrollValue + height) >= textFieldEndY) {
        return true
    }
    return false
}

/**
 * Maps a character offset to its line index. On IllegalArgumentException it retries with offset -
 * 1, and a second failure propagates.
 */
fun TextLayoutResult.getValidLineOffset(offset: Int): Int {
    return try {
        getLineForOffset(offset)
    }catch (e: IllegalArgumentException) {
        Timber.e("Corrected Wrong Offset!")
        getLineForOffset(offset - 1)
    }
}
