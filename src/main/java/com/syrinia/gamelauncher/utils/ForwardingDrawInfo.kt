/*
 * Carries the painter, alpha and nullable color filter that forwardingPainter's draw callbacks
 * receive.
 */
package com.syrinia.gamelauncher.utils

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

data class ForwardingDrawInfo(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)
