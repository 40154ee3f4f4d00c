/*
 * Draws the content and, when showOverlay is set, paints the supplied cover brush, then the shade
 * brush, and then a black rect over it.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.syrinia.core.compose.theme.OxoBlack

import kotlin.math.pow

class ProfileEditorOverlayDraw(
    private val showOverlay: Boolean,
    private val coverBrush: Brush,
    private val shadeBrush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (showOverlay) {
            scope.drawRect(brush = coverBrush)
            scope.drawRect(brush = shadeBrush)
            // The alpha is (1 - 1) cubed = 0, so this rect draws fully transparent and only the
            // two brushes are visible.
            scope.drawRect(
                color = OxoBlack,
                // cover progress is fixed at 1f here
                alpha = (1f - 1f).pow(3)
            )
        }
    }
}
