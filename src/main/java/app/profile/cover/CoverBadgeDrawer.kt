/*
 * Draws a selection badge over composable content. The content is drawn first, then a black circle
 * in the top-right corner, and then the vector icon in a square of side padding placed over that
 * circle.
 */
package app.profile.cover

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.oxoBlack

class CoverBadgeDrawer(
    private val padding: Dp,
    private val borderWidth: Dp,
    private val painter: VectorPainter
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so the circle and icon paint on top of it.
        scope.drawContent()
        val drawContext = scope.drawContext
        drawContext.canvas
        val badgeSize = padding
        // The radius works out to borderWidth plus half of padding. For example, padding 16dp and
        // border 2dp give a 10dp radius, so a 2dp black ring shows around the 16dp icon.
        val radius = (borderWidth * 2f + padding) / 2f

        with(scope) {
            drawCircle(
                color = oxoBlack,
                radius = radius.toPx(),
                center = Offset(
                    x = size.width - badgeSize.toPx() / 2f + 1.dp.toPx(),
                    y = badgeSize.toPx() / 2f - 1.dp.toPx()
                )
            )

            // This places the icon square so its centre falls on the circle centre. With padding
            // 16dp, the square spans from width minus 15dp to width plus 1dp, which gives a centre
            // of width minus 7dp, matching the circle.
            val offsetX = size.width - badgeSize.toPx() + 1.dp.toPx()
            val offsetY = -1.dp.toPx()

            scope.drawContext.transform.translate(offsetX, offsetY)
            try {
                with(painter) {
                    draw(Size(badgeSize.toPx(), badgeSize.toPx()))
                }
            } finally {
                // The translation is undone in finally so later drawing in this scope is not
                // shifted, even if the painter throws.
                scope.drawContext.transform.translate(-offsetX, -offsetY)
            }
        }
    }
}
