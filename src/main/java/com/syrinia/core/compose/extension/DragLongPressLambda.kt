/*
 * Waits for a first pointer down, then for that same pointer to be held past the long-press
 * timeout; onLongPress fires only if the press was not lifted or cancelled first.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.DragLongPressLambda(
    requireUnconsumed: Boolean,
    onLongPress: () -> Unit
) {
    val firstDown = awaitFirstDown(requireUnconsumed = requireUnconsumed)
    val longPressUp = awaitLongPressOrCancellation(pointerId = firstDown.id)
    if (longPressUp != null) {
        onLongPress()
    }
}
