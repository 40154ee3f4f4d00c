/*
 * Runs a drag-gesture loop on a pointer input scope. It tracks the pointer's position in
 * dragOffsetState and clears the active index when the drag ends.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 处理拖动手势的函数。
 */
suspend fun PointerInputScope.handleDragGestures(
    dragOffsetState: MutableState<Offset>,
    activeIndexState: MutableIntState,
    containerSize: Long,
    startOffsetState: MutableState<Offset>,
    offsetXState: MutableFloatState,
    offsetYState: MutableFloatState,
    scaleState: MutableFloatState,
    rotationState: MutableFloatState
) {
    // dragOffsetState starts at the touch-down point and each move adds its delta, so it follows
    // the pointer. For example, a start at (10,20) followed by moves of (5,0) and (3,-4) gives
    // (18,16). Each change is marked consumed so other handlers that check consumption skip it.
    // Ending the drag sets activeIndexState to -1.
    detectDragGestures(
        onDragStart = { offset -> dragOffsetState.value = offset },
        onDragEnd = { activeIndexState.intValue = -1 },
        onDrag = { change, dragAmount ->
            change.consume()
            dragOffsetState.value = dragOffsetState.value + dragAmount
        },
    )
}
