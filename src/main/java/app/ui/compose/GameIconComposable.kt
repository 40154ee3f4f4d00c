/*
 * Stores the seven arguments of a painter-based GameIcon call, including a Coil AsyncImagePainter
 * and a composable placeholder, and passes them back to GameIcon each time the object is invoked.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import com.syrinia.gamelauncher.ui.user.view.GameIcon

// Re-runs GameIcon with the arguments captured at its last composition.
private class GameIconComposable(
    private val painter: AsyncImagePainter,
    private val placeholder: @Composable () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val borderWidth: Dp,
    private val borderColor: Color,
    private val cornerRadius: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // borderWidth and cornerRadius are both Dp and are passed by position, so swapping them
        // here would still compile but silently exchange the border width and the corner radius.
        GameIcon(
            painter,
            placeholder,
            modifier,
            enabled,
            borderWidth,
            borderColor,
            cornerRadius,
        )
    }
}
