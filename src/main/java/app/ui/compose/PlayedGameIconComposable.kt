/*
 * Stores the arguments of the GameIcon call that takes an icon URL, a size and a tint instead of a
 * painter, and passes them back to GameIcon each time the object is invoked.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.syrinia.gamelauncher.ui.user.view.GameIcon

// Re-runs the played-games GameIcon with the arguments captured at its last composition.
private class PlayedGameIconComposable(
    private val iconUrl: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val size: Dp,
    private val tint: Color,
    private val borderWidth: Dp,
    private val cornerRadius: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // size, borderWidth and cornerRadius are all Dp, so putting them in the wrong order here
        // would compile yet swap their values.
        GameIcon(
            iconUrl,
            modifier,
            enabled,
            size,
            tint,
            borderWidth,
            cornerRadius,
        )
    }
}
