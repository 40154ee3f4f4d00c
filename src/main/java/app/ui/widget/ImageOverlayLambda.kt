/*
 * Composable function object that captures an offset, size, alpha, option and modifier and, when
 * invoked, passes them unchanged in that order to ImageOverlay.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.syrinia.core.compose.widget.CropifyOption
import com.syrinia.core.compose.widget.ImageOverlay

internal class ImageOverlayLambda(private val offset: Offset, private val size: Size, private val alpha: Float, private val option: CropifyOption, private val modifier: Modifier): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageOverlay(offset, size, alpha, option, modifier)
    }
}
