/*
 * Packages withOXOLabelBorder as a (Modifier) -> Modifier function object that holds one border
 * width and color.
 */
package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.oxo_play.withOXOLabelBorder

// Applied through conditional { } to draw the OXO label border.
internal class OxoLabelBorderModifier(
    private val width: Dp,
    private val color: Color,
) : (Modifier) -> Modifier {
    /**
     * The first argument is fixed at 4.dp for every instance, and only width and color come from
     * the constructor.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.withOXOLabelBorder(4.dp, width, color)
}
