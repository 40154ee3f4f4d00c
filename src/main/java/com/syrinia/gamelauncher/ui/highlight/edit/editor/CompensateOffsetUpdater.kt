/*
 * Works out how far the scaled, rotatable text box can spill past its BoxWithConstraints parent,
 * and stores that in the shared TransformableTextState. That state later subtracts it when placing
 * the text inside the clip.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

fun updateCompensateOffset(
    density: Density,
    textSize: MutableState<DpSize>,
    textScale: MutableFloatState,
    boxScope: BoxWithConstraintsScope,
    textState: State<TransformableTextState>,
) = with(density) {
    // 文字可旋转，取缩放后文字区域的对角线长度，超出父容器尺寸部分的一半作为补偿偏移量
    val realTextSize = textSize.value * textScale.floatValue

    val diagonalDistance = length(
        Offset(
            realTextSize.width.toPx(),
            realTextSize.height.toPx(),
        )
    )

    val maxWidth = boxScope.maxWidth.toPx()
    val maxHeight = boxScope.maxHeight.toPx()

    // Half the excess on each axis, floored at zero: if length gives 100px and maxWidth is 80px, x
    // is 10; with maxHeight 200px, y is 0.
    val compensateOffset = Offset(
        x = ((diagonalDistance - maxWidth) / 2f).coerceAtLeast(0f),
        y = ((diagonalDistance - maxHeight) / 2f).coerceAtLeast(0f),
    )

    textState.value.compensateOffset = compensateOffset
}
