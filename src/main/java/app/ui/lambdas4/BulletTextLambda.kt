/*
 * Packs every argument of the BulletText widget into an object that renders it when invoked, so
 * the call can be passed where a composable no-argument lambda is expected.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.syrinia.core.compose.ui.widget.BulletText

class BulletTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val bulletColor: Color,
    private val textColor: Color,
    private val indent: Float,
    private val maxLines: Int,
    private val spacing: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are forwarded by position, so their order here must match BulletText's
        // parameter order.
        BulletText(
            text, modifier, style,
            bulletColor, textColor,
            indent, maxLines, spacing
        )
    }
}
