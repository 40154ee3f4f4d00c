/*
 * Fills the whole draw area with one color except a rounded rectangle, leaving a clear window. The
 * rectangle starts at offset and takes its pixel size from size. Its corner radius is 10 dp,
 * converted to pixels with the DrawScope's density, so the curve looks the same on any screen.
 */
package app.ui.callbacks8

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

class ClipRoundRectDrawLambda(
    private val offset: Offset,
    private val size: IntSize,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(p: DrawScope) {
        val roundRectPath = Path().apply {
            addRoundRect(
                RoundRect(
                    Rect(offset, size.toSize()),
                    CornerRadius(with(p) { 10.dp.toPx() })
                )
            )
        }
        // Fills everything outside the rounded rectangle
        p.clipPath(roundRectPath, ClipOp.Difference) {
            // With no bounds given, drawRect covers the entire DrawScope size, and the Difference
            // clip keeps the window empty.
            drawRect(SolidColor(color))
        }
    }
}
