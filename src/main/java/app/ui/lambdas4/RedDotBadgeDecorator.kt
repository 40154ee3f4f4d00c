package app.ui.lambdas4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The profile header's badge: a red dot at the top end of a [size] square, drawn over the content and stronger as
 * the header fades ([alpha] 0.5 gives none, 0 a solid dot). Its one caller passes [kind] 1, the single dot.
 */
class RedDotBadgeDecorator(val alpha: Float, val size: Dp, val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.drawWithContent {
        drawContent()
        val radius = 3.dp.toPx() * kind
        drawCircle(Color.Red.copy(alpha = (1f - 2 * alpha).coerceIn(0f, 1f)), radius, Offset(this@RedDotBadgeDecorator.size.toPx() - radius, radius))
    }
}
