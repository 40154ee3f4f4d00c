/*
 * Clamps the offset held in offsetState into the rectangle given by the min and max bounds, then
 * writes the clamped value back.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * 约束偏移量。
 */
fun clampOffset(
    containerSize: IntSize,
    dragOffset: Offset,
    minX: Float,
    maxX: Float,
    minY: Float,
    maxY: Float,
    offsetState: MutableState<Offset>
) {
    // The update is skipped while the container size or the drag offset is exactly zero.
    if (containerSize == IntSize.Zero || dragOffset == Offset.Zero) return
    val validMinX = minX.coerceAtLeast(0f)
    // Raising the maximum to at least the minimum keeps coerceIn from throwing on an empty range.
    // For example, minX=-5 and maxX=-10 give the range 0..0.
    val validMaxX = maxX.coerceAtLeast(validMinX)
    val validMinY = minY.coerceAtLeast(0f)
    val validMaxY = maxY.coerceAtLeast(validMinY)
    // For example, x=120 with the range 0..100 becomes 100.
    val validOffsetX = offsetState.value.x.coerceIn(validMinX, validMaxX)
    val validOffsetY = offsetState.value.y.coerceIn(validMinY, validMaxY)
    offsetState.value = Offset(validOffsetX, validOffsetY)
}
