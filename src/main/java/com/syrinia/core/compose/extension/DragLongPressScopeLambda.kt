/*
 * Runs the long-press detection once, inside an AwaitPointerEventScope opened on this
 * PointerInputScope.
 */
package com.syrinia.core.compose.extension

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.DragLongPressScopeLambda(
    requireUnconsumed: Boolean,
    onLongPress: () -> Unit
) {
    awaitPointerEventScope {
        DragLongPressLambda(requireUnconsumed, onLongPress)
    }
}
