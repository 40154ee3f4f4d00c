/*
 * Computes the starting placement of a text overlay. It measures the text box, publishes its size
 * to boxSizeState, and returns a fresh offset state derived from that size, the container width,
 * the touch point and the current layout offset.
 */
package app.ui.callbacks8

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import com.syrinia.gamelauncher.ui.highlight.edit.editor.calculateBoxSize
import com.syrinia.gamelauncher.ui.highlight.edit.editor.length

class TextOverlayOffsetCalculator(private val textMeasurer: TextMeasurer, private val textToDraw: String, private val textStyle: TextStyle, private val boxWithConstraintsScope: BoxWithConstraintsScope, private val density: Density, private val maxWidth: Long, private val touchOffset: Offset, private val boxSizeState: MutableState<DpSize>, private val layoutOffsetState: MutableState<Offset>) : () -> MutableState<Offset> {
    override operator fun invoke(): MutableState<Offset> {
        val size = calculateBoxSize(this.textMeasurer, this.textToDraw, this.textStyle, this.boxWithConstraintsScope.constraints, this.density, this.maxWidth)
        val boxSize = DpSize(size.first, size.second)
        this.boxSizeState.value = boxSize
        // Diagonal of the text box in pixels, so the box stays inside bounds when rotated
        val diagonal = length(Offset(with(this.density) { boxSize.width.toPx() }, with(this.density) { boxSize.height.toPx() }))
        val heightPx = with(this.density) { boxSize.height.toPx() }
        val maxWidthPx = with(this.density) { boxWithConstraintsScope.maxWidth.toPx() }
        val halfDiagonal = diagonal / 2f
        // x is half the container width minus half the diagonal and the layout x; y is half the
        // box height plus the touch y minus half the diagonal. Example: width 1080px, diagonal
        // 400px and layout x 40 give x = 540 - 200 - 40 = 300; height 150px and touch y 500 give y
        // = 75 + 300 = 375.
        return mutableStateOf(Offset(maxWidthPx / 2f - halfDiagonal - this.layoutOffsetState.value.x, heightPx / 2f + (this.touchOffset.y - halfDiagonal)))
    }
}
