/*
 * Builds a draw-with-cache callback that draws the content and, when showOverlay is set, layers
 * three things over it: a tint of the given color, a darkening black gradient and a solid black
 * veil. Both gradients are built in the cache block and sized to the current height, then reused
 * by the draw lambda. coverProgress is read only inside the draw lambda, so the veil can change
 * without rebuilding the brushes.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.syrinia.core.compose.theme.OxoBlack

import kotlin.math.pow

class CoverMaskDrawWithCache(
    private val color: Color,
    private val showOverlay: Boolean,
    private val coverProgress: () -> Float
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        // The tint runs from transparent at the top, to half alpha at 70% height, to full color at
        // the bottom.
        val coverBrush = Brush.verticalGradient(
            colorStops = arrayOf(
                0f to color.copy(alpha = 0f),
                0.7f to color.copy(alpha = 0.5f),
                1f to color
            ),
            startY = 0f,
            endY = scope.size.height
        )
        val shadeBrush = Brush.verticalGradient(
            colorStops = arrayOf(
                0f to Color.Black.copy(alpha = 0.2f),
                0.7f to Color.Black.copy(alpha = 0.4f),
                1f to Color.Black.copy(alpha = 0.7f)
            ),
            startY = 0f,
            endY = scope.size.height
        )
        return scope.onDrawWithContent {
            drawContent()
            if (showOverlay) {
                drawRect(brush = coverBrush)
                drawRect(brush = shadeBrush)
                // The veil alpha is (1 - progress) cubed, so progress 0 gives 1 (fully black), 0.5
                // gives 0.125 and 1 gives 0.
                drawRect(
                    color = OxoBlack,
                    alpha = (1f - coverProgress()).pow(3)
                )
            }
        }
    }
}
