/*
 * Paints one round marker beside a measured line. The horizontal anchor and the vertical span are
 * read from FloatRef holders at draw time, so values written after construction are used.
 */
package app.ui.lambdas4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Draws a filled circle to the left of the line, vertically centered
 * between the line's top and bottom.
 */
class DrawBehindLambda(
    val markerSizeDp: Dp,
    val startX: Ref.FloatRef,
    val startY: Dp,
    val endX: Ref.FloatRef,
    val endY: Ref.FloatRef,
    val dotColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val markerSizePx = with(p1) { markerSizeDp.toPx() }
        // The left edge is startX minus the marker width minus the startY gap. For example, startX
        // 100, a marker of 8px and a gap of 4px give x 88.
        val x = startX.element - markerSizePx - with(p1) { startY.toPx() }
        val f = endY.element - endX.element
        // With endX 20 and endY 60, the span is 40, the center is 40 and the marker's top is 36.
        val yCenter = endX.element + f / 2f
        val y = yCenter - markerSizePx / 2f
        p1.drawContext.transform.translate(x, y)
        try {
            val r = markerSizePx / 2f
            val blobOffset = Offset(r, r)
            p1.drawCircle(dotColor, r, blobOffset)
        } finally {
            // The translation is undone even if drawing throws, so later draws keep the original
            // origin.
            p1.drawContext.transform.translate(-x, -y)
        }
    }
}
