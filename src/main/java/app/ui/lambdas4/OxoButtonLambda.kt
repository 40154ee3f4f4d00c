/*
 * Bundles a label, click handler, modifier, background color and elevation, and draws them as an
 * OxoButton whenever the object runs as a composable lambda.
 */
package app.ui.lambdas4

import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.ui.widget.OxoButton

class OxoButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val elevation: ButtonElevation,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The order matches OxoButton's parameters.
        OxoButton(
            text, onClick, modifier,
            backgroundColor, elevation
        )
    }
}
