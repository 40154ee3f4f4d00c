/*
 * Draws the same layered overlay as withCoverMask, but tinted only with oxoBlack and with no alpha
 * lambda. Both brushes are built once per size inside drawWithCache. Each frame draws the content
 * first, then the overlays only when showGradient is true.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import com.syrinia.core.compose.theme.oxoBlack
import kotlin.math.pow

/**
 * 使用drawWithCache绘制的封面遮罩，渐变Brush随尺寸缓存，黑色遮罩透明度固定
 */
private fun Modifier.coverMaskDrawWithCache(
    showGradient: Boolean,
    showSecondGradient: Boolean
) = drawWithCache {
    // 预计算渐变颜色
    val topColor = oxoBlack.copy(alpha = 0f)
    val topColor2 = oxoBlack.copy(alpha = 0.5f)
    // The first gradient ends at this 0.8 alpha, so its bottom edge never becomes fully opaque.
    val topColor3 = oxoBlack.copy(alpha = 0.8f)
    val topColor4 = oxoBlack
    
    // 创建缓存的Brush
    val gradientBrush = Brush.verticalGradient(
        0.0f to topColor,
        0.7f to topColor2,
        1.0f to topColor3,
        startY = 0.0f,
        endY = size.height,
    )
    
    val secondGradientBrush = Brush.verticalGradient(
        0.0f to topColor3.copy(alpha = 0.2f),
        0.8f to topColor4,
        startY = 0.0f,
        endY = size.height,
    )
    
    onDrawWithContent {
        drawContent()
        
        if (showGradient) {
            // 使用缓存的渐变Brush
            drawRect(brush = gradientBrush)
            
            // This check is nested, so showSecondGradient matters only while showGradient is true.
            if (showSecondGradient) {
                drawRect(brush = secondGradientBrush)
            }
            // 黑色遮罩透明度固定为 (1 - 1)^3
            drawRect(color = oxoBlack, alpha = 0f.pow(3))
        }
    }
}
