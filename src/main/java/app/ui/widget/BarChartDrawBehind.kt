/*
 * Paints the background layer of a bar chart into a DrawScope: a solid base line on the bottom
 * edge, then dashed grid lines, then one pre-measured text layout per x label, each layer drawn
 * over the earlier ones.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/** Draws the chart's base line, dashed grid lines and x-axis labels. */
class BarChartDrawBehind(
    val color: Color,
    val strokeWidth: Float,
    val divisions: Int,
    val xLabelLayoutResults: List<TextLayoutResult>,
    val gridColor: Color,
    val xOffset: Float,
    val labelSpacing: Float,
    val labelOffsetY: Float,
) : (DrawScope) -> Unit {
    /**
     * A label's left edge is xOffset minus half its width plus index times labelSpacing, so with
     * xOffset 20, spacing 40 and a label 16 wide, index 2 starts at x 92; its top sits
     * labelOffsetY below the bottom of the canvas.
     */
    override fun invoke(p1: DrawScope) {
        val list = p1
        list.drawLine(
            color = color,
            start = Offset(0f, list.size.height),
            end = Offset(list.size.width, list.size.height),
            strokeWidth = strokeWidth,
        )
        val chartHeight = list.size.height
        val lineSpacing = strokeWidth / 2
        // With a height of 200 and four divisions the step is 50, so the loop draws half-width
        // dashed lines at y 0, 50, 100, 150 and 200; the inclusive bound gives divisions plus one
        // lines, the last lying on the base line.
        val step = chartHeight / divisions
        var i = 0
        while (i <= divisions) {
            val y = i * step
            list.drawLine(
                color = gridColor,
                start = Offset(0f, y),
                end = Offset(list.size.width, y),
                strokeWidth = lineSpacing,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f),
            )
            i++
        }
        // Each label is centred on its slot, below the chart.
        xLabelLayoutResults.forEachIndexed { index, layout ->
            list.drawText(
                textLayoutResult = layout,
                topLeft = Offset(
                    xOffset - layout.size.width / 2f + index * labelSpacing,
                    list.size.height + labelOffsetY,
                ),
            )
        }
    }
}
