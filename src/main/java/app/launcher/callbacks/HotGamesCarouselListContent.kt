/*
 * Captures every input of the hot games row and draws HotGamesRow with it when invoked. Only the
 * modifier, the selected type, the games, the click callback, both flags and the padding reach the
 * call.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRow
import com.syrinia.gamelauncher.ui.launcher.LauncherItem.HotGameItem
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

class HotGamesCarouselListContent(
    private val modifier: Modifier,
    private val selectedType: HotGameType,
    private val hotGames: ImmutableList<HotGameItem>,
    private val onGameClick: (HotGameItem) -> Unit,
    private val enabledFlag: Boolean,
    private val compactFlag: Boolean,
    private val paddingValues: PaddingValues,
    private val changedFlags: Int,
    private val extraFlags: Int,
) {

    @Composable
    operator fun invoke() {
        // The modifier and both flags are passed by position. Their places in this call must stay
        // in line with HotGamesRow's parameter order, or the two Booleans could be swapped without
        // a compile error.
        HotGamesRow(
            modifier,
            selectedType = selectedType,
            hotGames = hotGames,
            onGameClick = onGameClick,
            enabledFlag,
            compactFlag,
            paddingValues = paddingValues,
        )
    }
}
