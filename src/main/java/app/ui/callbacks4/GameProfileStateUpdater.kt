package app.ui.callbacks4

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.toPersistentList

class GameProfileStateUpdater(
    val name: String,
    val tags: List<String>,
    val game: GameInfo,
    val installStatus: InstallStatus,
    val sizeBytes: Long,
    val favorite: Boolean,
) : Function1<GameProfileUiState, GameProfileUiState> {
    /**
     * An empty name falls back to game.name; tags fill players and sizeBytes fills totalPlayers,
     * and every other field of state is kept.
     */
    override fun invoke(state: GameProfileUiState): GameProfileUiState = state.copy(gameName = name.ifEmpty { game.name }, game = game, installStatus = installStatus, players = tags.toPersistentList(), totalPlayers = sizeBytes, favorite = favorite)
}
