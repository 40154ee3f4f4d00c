/*
 * Creates a Painter from another painter, an alpha, a color filter and a draw callback typed over
 * ForwardingDrawInfo.
 */
package com.syrinia.gamelauncher.utils

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import se.ChatEntryContent

fun forwardingPainter(
    painter: Painter,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    onDraw: DrawScope.(info: ForwardingDrawInfo) -> Unit = defaultOnDraw,
): Painter {
    return ChatEntryContent(painter, alpha, colorFilter, onDraw)
}

/**
 * The default draws the info's painter across the whole draw-scope size, using that info's alpha
 * and filter.
 */
private val defaultOnDraw: DrawScope.(info: ForwardingDrawInfo) -> Unit = {
    with(it.painter) {
        draw(size, it.alpha, it.colorFilter)
    }
}
