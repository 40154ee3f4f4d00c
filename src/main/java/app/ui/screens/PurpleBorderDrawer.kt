/*
 * Draws the content first, then a purple OXOLabelBorder outline over it, then a purple rectangle
 * tilted across the bottom-right corner. Corner radius and stroke width are treated as dp and
 * converted to pixels, while the badge size is used as pixels directly.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.widget.OXOLabelBorder

class PurpleBorderDrawer(val cornerRadius: Float, val strokeWidth: Float, val badgeWidth: Float, val badgeHeight: Float) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope): Unit {
        val width = this.badgeWidth
        val height = this.badgeHeight
        with(drawScope) {
            drawContent()
            drawPath(
                OXOLabelBorder.drawBorder(size, Dp(cornerRadius).toPx()),
                themePurple,
                style = Stroke(Dp(strokeWidth).toPx())
            )
            // Badge rectangle rotated around the bottom-right corner
            rotate(-40.0f, Offset(size.width, size.height)) {
                // For a 200 by 100 pixel area, a 40 by 20 badge and density 1, the rectangle
                // starts at 177, 78. Before rotation, it reaches 17 pixels past the right edge.
                translate(
                    size.width - 0.55f * width - 1.dp.toPx(),
                    size.height - 1.15f * height + 1.dp.toPx()
                ) {
                    drawRect(themePurple, size = Size(width, height))
                }
            }
        }
    }
}
