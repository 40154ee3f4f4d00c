/*
 * Draws the hot games title with the stored content padding when invoked.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesTitle

class HotGamesCarouselPaddingContent(
    private val paddingValues: PaddingValues,
    private val changedFlags: Int,
) {

    @Composable
    operator fun invoke() {
        HotGamesTitle(contentPadding = paddingValues)
    }
}
