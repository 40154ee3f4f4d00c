package se

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.gamelauncher.utils.ForwardingDrawInfo

/**
 * The painter forwardingPainter returns: it reports the wrapped painter's size and lets onDraw
 * draw it, with the alpha and colour filter last applied to this painter.
 */
class ChatEntryContent(
    private val painter: Painter,
    private var alpha: Float,
    private var colorFilter: ColorFilter?,
    private val onDraw: DrawScope.(info: ForwardingDrawInfo) -> Unit,
) : Painter() {
    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        onDraw(ForwardingDrawInfo(painter, alpha, colorFilter))
    }
}
