/*
 * Composable lambda object that places a horizontal spacer of the given width inside the captured
 * RowScope, so row-only content can be passed as a plain composable lambda.
 */
package app.compose.effects

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.extension.widthSpacer

class WidthSpacerContent(
    private val spacerWidth: Dp,
    private val rowScope: RowScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // widthSpacer takes the RowScope as a context receiver
        with(rowScope) { widthSpacer(spacerWidth) }
    }
}
