/*
 * Captures freshly loaded profile data and, when applied to a GameProfileUiState, returns a copy
 * with its name, game, install status, players, player count and launcher flag replaced. The
 * player list is converted with toPersistentList, so the state gets a persistent collection.
 */
package app.ui.callbacks4

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.collections.immutable.toPersistentList

/**
 * Values are fixed at construction, so applying one instance to different states always writes the
 * same six fields.
 */
class GameProfileStateUpdater(
    val gameName: String,
    val listPlayers: List<UserItemUiModel>,
    val gameInfo: GameInfo,
    val installStatus: InstallStatus,
    val totalPlayers: Long,
    val isAddedToOXOLauncher: Boolean,
) : Function1<GameProfileUiState, GameProfileUiState> {
    /**
     * An empty gameName falls back to gameInfo.name; every other field of state is kept.
     */
    override fun invoke(state: GameProfileUiState): GameProfileUiState = state.copy(gameName = gameName.ifEmpty { gameInfo.name }, game = gameInfo, installStatus = installStatus, players = listPlayers.toPersistentList(), totalPlayers = totalPlayers, isGameInLauncher = isAddedToOXOLauncher)
}
