package app.reels.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.reels.CenterAnimatedVisibility

/**
 * Composable that renders the [CenterAnimatedVisibility] pause button inside the
 * given [BoxScope].
 */
internal class PauseButtonOverlay(
    private val boxScope: BoxScope,
    private val isPaused: Boolean,
) {
    /**
     * The button follows the isPaused value captured at construction, so showing a change needs a
     * new instance.
     */
    @Composable
    operator fun invoke() = boxScope.CenterAnimatedVisibility(
        visible = isPaused,
    )
}
