/*
 * Draws HotGamesRow from arguments captured ahead of time, so the row can be drawn again with the
 * same modifier, games, flags and padding.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesRow
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import kotlinx.collections.immutable.ImmutableList

internal class HotGamesRowComposable(
    private val modifier: Modifier,
    private val selectedType: HotGameType,
    private val hotGames: ImmutableList<Unit>,
    private val onGameClick: (Unit) -> Unit,
    private val enabled: Boolean,
    private val showLabels: Boolean,
    private val paddingValues: PaddingValues,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, i2: Int) {
        // Every field is forwarded under the same name. changed is ORed with 1 and passed through
        // updateChangedFlags, while defaults passes through unchanged. The composer comes from the
        // call, and the Int argument is ignored.
        HotGamesRow(
            modifier = modifier,
            selectedType = selectedType,
            hotGames = hotGames,
            onGameClick = onGameClick,
            enabled = enabled,
            showLabels = showLabels,
            paddingValues = paddingValues,
            composer = composer2,
            `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            `$default` = defaults
        )
    }
}
