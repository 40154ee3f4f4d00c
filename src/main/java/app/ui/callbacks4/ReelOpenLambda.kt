/*
 * Adapts a GameProfileNavigator to a two-argument reel-open callback that also passes the game id.
 */
package app.ui.callbacks4

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal class ReelOpenLambda(
    private val state: State<GameProfileUiState>,
    private val navigator: GameProfileNavigator,
) : (SimpleReelModel, List<SimpleReelModel>) -> Unit {
    override fun invoke(reel: SimpleReelModel, list: List<SimpleReelModel>) {
        // state is read at call time, so the game id reflects the latest UI state.
        navigator.openReel(reel, list, state.value.gameId)
    }
}
