/*
 * Measures a text box for the given text and style within the constraints of the enclosing
 * BoxWithConstraints, and stores the result as a DpSize in sizeState. The measuring itself happens
 * in calculateBoxSize; this function only gathers its inputs and writes back its output.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/**
 * 计算文本框的大小。
 */
fun measureBoxSize(
    constraintsScope: BoxWithConstraintsScope,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    text: String,
    density: Density,
    contentPadding: Long,
    boxSizeState: MutableState<DpSize>,
    progressState: MutableFloatState,
    sizeState: MutableState<DpSize>
) {
    val constraints = constraintsScope.constraints
    // The result is destructured into two parts, which DpSize below takes as Dp width and height.
    val (width, height) = calculateBoxSize(
        textMeasurer,
        text,
        textStyle,
        constraints,
        density,
        contentPadding,
    )
    val size = DpSize(width, height)
    sizeState.value = size
}
