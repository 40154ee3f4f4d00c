/*
 * Captures every argument for HotGamesRow so the row can later be drawn as a parameterless
 * composable call; invoking it passes each stored value through unchanged, in declaration order.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRow
import com.syrinia.gamelauncher.ui.launcher.LauncherItem.HotGameItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

class HotGamesCarouselComposable2(
    private val modifier: Modifier,
    private val selectedType: HotGameType,
    private val hotGames: ImmutableList<HotGameItem>,
    private val onGameClick: (HotGameItem) -> Unit,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val paddingValues: PaddingValues,
) {
    /**
     * Must be called from a composable context, because it emits HotGamesRow directly.
     */
    @Composable
    operator fun invoke() = HotGamesRow(modifier, selectedType, hotGames, onGameClick, showHeader, showFooter, paddingValues)
}
