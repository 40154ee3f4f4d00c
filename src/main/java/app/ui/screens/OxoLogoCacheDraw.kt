/*
 * Builds the cached draw step for the oxo logo. It picks a font size, measures the text to size a
 * box, then hands that box to PurpleBorderDrawer to draw over the content.
 */
package app.ui.screens

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class OxoLogoCacheDraw(
    private val textMeasurer: TextMeasurer,
    private val textSize: TextUnit,
    private val density: Float,
    private val cornerRadius: Float,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val textStr = AnnotatedString("oxo")
        // Without an explicit size, scale 10.sp by the given dimension.
        val autoSize = if (textSize == TextUnit.Unspecified) {
            // Example: density 20 gives 2 dp, and 2 dp / 8 dp = 0.25, so the scale is 1.25 and the
            // font 12.5.sp; density 0 leaves 10.sp.
            val dpValue = 0.1f * density
            val dpSize = dpValue.dp
            val divided = (dpSize / 8.dp)
            val scaled = 1f + divided
            10.sp * scaled
        } else {
            textSize
        }
        val style = TextStyle(
            color = Color.White,
            fontSize = autoSize,
        )
        val textLayoutResult = textMeasurer.measure(textStr, style)
        // The box is twice the measured text width and 1.1 times its height, in pixels; for
        // example, 40 x 20 text gives an 80 x 22 box.
        val boxW = textLayoutResult.size.width * 2f
        val boxH = textLayoutResult.size.height * 1.1f

        return scope.onDrawWithContent(
            PurpleBorderDrawer(density, cornerRadius, boxW, boxH),
        )
    }
}
