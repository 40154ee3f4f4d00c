/*
 * Draws up to three layers over a composable's content: a colour gradient, an optional black
 * gradient and a flat black layer. All three are skipped unless showGradient is true.
 * drawWithCache builds both brushes from the current height and keeps them until the size changes,
 * and onDrawWithContent reuses them on each frame.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.theme.oxoBlack
import kotlin.math.pow

/**
 * 在内容上叠加封面遮罩
 * 1. 渐变Brush在drawWithCache中按尺寸缓存
 * 2. 黑色遮罩透明度随secondGradientAlpha变化
 */
fun Modifier.withCoverMask(
    color: Color,
    showGradient: Boolean,
    showSecondGradient: Boolean,
    secondGradientAlpha: () -> Float = { 1f }
) = drawWithCache {
    // 按内容高度创建渐变Brush
    val gradientBrush = Brush.verticalGradient(
        0.0f to color.copy(alpha = 0f),
        0.7f to color.copy(alpha = 0.5f),
        1.0f to color,
        startY = 0.0f,
        endY = size.height,
    )
    
    val secondGradientBrush = Brush.verticalGradient(
        0.0f to oxoBlack.copy(alpha = 0.2f),
        0.8f to oxoBlack,
        startY = 0.0f,
        endY = size.height,
    )
    
    onDrawWithContent {
        drawContent()
        if (showGradient) {
            drawRect(brush = gradientBrush)
            if (showSecondGradient) {
                drawRect(brush = secondGradientBrush)
            }
            // The alpha is (1 - a)^3, so a = 1 hides this layer, a = 0.5 gives 0.125 and a = 0
            // makes it opaque.
            drawRect(color = oxoBlack, alpha = (1 - secondGradientAlpha()).pow(3))
        }
    }
}
