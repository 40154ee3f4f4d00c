package com.syrinia.gamelauncher.ui.reels

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.syrinia.core.compose.theme.oxoBlack
import kotlin.math.pow

/** Draws the content, then the gradient overlays and a black scrim on top when the overlay is visible. */
private class ReelOverlayDrawer(
    private val overlayVisible: Boolean,
    private val brush: Brush,
    private val secondaryVisible: Boolean,
    private val secondaryBrush: Brush
) : (ContentDrawScope.() -> Unit) {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn first so the overlays below land on top of it.
            drawContent()
            if (overlayVisible) {
                drawRect(brush)
            
                // The secondary gradient is drawn only when the main overlay is also visible.
                if (secondaryVisible) {
                    drawRect(secondaryBrush)
                }
                drawRect(color = oxoBlack, alpha = 0f.pow(3))
            }
        }
    }
}
