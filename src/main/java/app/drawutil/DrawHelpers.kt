package app.drawutil

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Dp

object DrawHelpers {

    /** Combine a Dp's int hash with additional values */
    fun combineHash(dpValue: Float, base: Int, multiplier: Int): Int =
        (base + Dp(dpValue).hashCode()) * multiplier

    /** Append to a StringBuilder and return string */
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String?): String {
        // A null value or suffix is appended as the text "null".
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    /** Restore the canvas and the draw context's size */
    fun restoreCanvasSetSize(
        canvasSave: Int,
        drawContext: DrawContext,
        size: Size,
        restoreCount: Int
    ) {
        // The canvas is restored first, then the size is written back.
        drawContext.canvas.restore()
        drawContext.size = size
    }
}
