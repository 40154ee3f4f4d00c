/*
 * Draws a crop overlay onto the given DrawScope each time the object is invoked. It first paints a
 * translucent mask over the whole canvas and cuts the frame rectangle out of it. On top of that it
 * strokes the rectangle's outline, draws short L-shaped brackets just inside its four corners and
 * adds a rule-of-thirds grid. The rectangle comes from offset and size, and every colour, alpha
 * and width comes from option.
 */
package app.ui.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.translate
import com.syrinia.core.compose.widget.translateX
import com.syrinia.core.compose.widget.translateY

internal class CropOverlayDrawer(val offset: Offset, val size: Size, val option: CropifyOption, val halfFrameWidth: Float): (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
        // The mask goes into its own offscreen layer so that the SrcOut blend below erases only
        // mask pixels; drawn straight onto the canvas, the blend would also act on whatever was
        // painted beneath.
        val layer = nativeCanvas.saveLayer(null, null)
        // Dim the whole canvas, then clear the frame area out of the mask
        drawScope.drawRect(color = option.maskColor, alpha = option.maskAlpha)
        // SrcOut keeps the source only where the destination is absent, and the source here is
        // transparent, so every mask pixel inside the frame rectangle becomes clear.
        drawScope.drawRect(color = Color.Transparent, topLeft = offset, size = size, blendMode = BlendMode.SrcOut)
        nativeCanvas.restoreToCount(layer)
        val frameStrokeWidth = with(drawScope) { option.frameWidth.toPx() }
        drawScope.drawRect(color = option.frameColor, topLeft = offset, size = size, alpha = option.frameAlpha, style = Stroke(width = frameStrokeWidth))
        // Corner brackets
        val cornerLength = halfFrameWidth / 2
        val frameRect = Rect(offset, size)
        val frameWidth = with(drawScope) { option.frameWidth.toPx() }
        val cornerInset = with(drawScope) { 4.dp.toPx() }
        // The horizontal arm starts half a stroke beyond the corner point, for example 2 px for a
        // 4 px stroke, so it covers the butt end of the vertical arm and leaves no notch at the
        // joint.
        val backOffset = -(frameWidth / 2)
        val forwardOffset = frameWidth / 2
        val reverseCornerLength = -cornerLength
        val reverseInset = -cornerInset
        val topLeft = translate(frameRect.topLeft, cornerInset, cornerInset)
        drawScope.drawLine(color = option.frameColor, start = translateX(topLeft, backOffset), end = translateX(topLeft, cornerLength), strokeWidth = frameWidth)
        drawScope.drawLine(color = option.frameColor, start = topLeft, end = translateY(topLeft, cornerLength), strokeWidth = frameWidth)
        // Near the right edge the inset is negated and the arm reversed, so this bracket shifts
        // left and down and its horizontal arm points left; the bottom pair mirrors this
        // vertically.
        val topRight = translate(frameRect.topRight, reverseInset, cornerInset)
        drawScope.drawLine(color = option.frameColor, start = translateX(topRight, forwardOffset), end = translateX(topRight, reverseCornerLength), strokeWidth = frameWidth)
        drawScope.drawLine(color = option.frameColor, start = topRight, end = translateY(topRight, cornerLength), strokeWidth = frameWidth)
        val bottomLeft = translate(frameRect.bottomLeft, cornerInset, reverseInset)
        drawScope.drawLine(color = option.frameColor, start = translateX(bottomLeft, backOffset), end = translateX(bottomLeft, cornerLength), strokeWidth = frameWidth)
        drawScope.drawLine(color = option.frameColor, start = bottomLeft, end = translateY(bottomLeft, reverseCornerLength), strokeWidth = frameWidth)
        val bottomRight = translate(frameRect.bottomRight, reverseInset, reverseInset)
        drawScope.drawLine(color = option.frameColor, start = translateX(bottomRight, forwardOffset), end = translateX(bottomRight, reverseCornerLength), strokeWidth = frameWidth)
        drawScope.drawLine(color = option.frameColor, start = bottomRight, end = translateY(bottomRight, reverseCornerLength), strokeWidth = frameWidth)
        // Rule-of-thirds grid
        val gridRect = Rect(offset, size)
        val gridWidth = with(drawScope) { option.gridWidth.toPx() }
        val thirdWidth = size.width / 3
        val twoThirdsWidth = thirdWidth * 2
        drawScope.drawLine(color = option.gridColor, start = translateX(gridRect.topLeft, thirdWidth), end = translateX(gridRect.bottomLeft, thirdWidth), strokeWidth = gridWidth, alpha = option.gridAlpha)
        drawScope.drawLine(color = option.gridColor, start = translateX(gridRect.topLeft, twoThirdsWidth), end = translateX(gridRect.bottomLeft, twoThirdsWidth), strokeWidth = gridWidth, alpha = option.gridAlpha)
        val thirdHeight = size.height / 3
        val twoThirdsHeight = 2 * thirdHeight
        drawScope.drawLine(color = option.gridColor, start = translateY(gridRect.topLeft, thirdHeight), end = translateY(gridRect.topRight, thirdHeight), strokeWidth = gridWidth, alpha = option.gridAlpha)
        drawScope.drawLine(color = option.gridColor, start = translateY(gridRect.topLeft, twoThirdsHeight), end = translateY(gridRect.topRight, twoThirdsHeight), strokeWidth = gridWidth, alpha = option.gridAlpha)
    }
}
