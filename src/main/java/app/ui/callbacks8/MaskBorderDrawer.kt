/*
 * Draws the node's content, then a rounded border, then a filled rounded mask over both.
 */
package app.ui.callbacks8

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class MaskBorderDrawer(
    val cornerRadius: Dp,
    val borderColor: State<Color>,
    val maskColor: State<Color>
) : Function1<ContentDrawScope, Unit> {
    /**
     * Colors are read from State during drawing, so they take effect on the next draw.
     */
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val radius = with(scope) { cornerRadius.toPx() }
        // Doubled below to 8dp; the stroke straddles the edge, so about 4dp of it falls inside the
        // bounds.
        val strokeWidth = with(scope) { 4.dp.toPx() }

        // Draw border
        scope.drawRoundRect(
            color = borderColor.value,
            cornerRadius = CornerRadius(radius),
            style = Stroke(width = strokeWidth * 2)
        )

        // Draw mask
        scope.drawRoundRect(
            color = maskColor.value,
            cornerRadius = CornerRadius(radius)
        )
    }
}
