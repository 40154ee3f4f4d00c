/*
 * Draw-behind callback that draws a horizontal line at the full height of the area, with a stroke
 * width of 1dp converted to pixels by the scope's density.
 */
package app.compose.effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Draws a 1dp line of [color] along the bottom edge. */
class DrawBehindLambda(val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawLine(
            Color(color.toULong()),
            Offset(0f, drawScope.size.height),
            Offset(drawScope.size.width, drawScope.size.height),
            with(drawScope) { 1.dp.toPx() },
        )
    }

}
