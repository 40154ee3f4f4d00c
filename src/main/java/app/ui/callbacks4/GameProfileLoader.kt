/*
 * Loads everything the game profile screen needs and hands it to the view model in a single
 * setState call. The total player count and the game info are fetched concurrently in the caller's
 * scope. Meanwhile, up to four players are fetched on the calling coroutine and mapped to UI
 * models. The install status is then worked out from the game type, the login state and the app
 * store.
 */
package app.ui.callbacks4

import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GameProfileLoader(private val viewModel: GameProfileViewModel) {
    suspend fun load(scope: CoroutineScope) {
        val gameId = viewModel.state.value.gameId
        val gameName = viewModel.state.value.gameName
        val totalPlayerDeferred = scope.async { TotalPlayerLoader(viewModel, gameId).load() }
        val gameInfoDeferred = scope.async { GameInfoLoader(viewModel, gameId).load() }
        val playerData = viewModel.friendshipRepo.getGamePlayers(gameId, pageSize = 4)
        val players =
            playerData.orEmpty().map { viewModel.userItemUiModelMapper.map(it) }
        // A null game info ends the load here, before the player count is awaited, so the view
        // model state stays as it was.
        val gameInfo = gameInfoDeferred.await() ?: return
        // A missing player count is shown as 0.
        val totalPlayer = totalPlayerDeferred.await() ?: 0L
        // Web games only count as installed when a logged-in user has them in the OXO launcher
        val installStatus = when {
            // For games that are not web games, only the app store's install check decides the
            // status, so login state is ignored.
            gameInfo.gameType != GameType.WebGame -> if (viewModel.appStore.isInstalled(gameId))
                InstallStatus.Installed else InstallStatus.NotInstalled

            !viewModel.userSession.isUserLoggedIn() -> InstallStatus.NotInstalled
            viewModel.appStore.isInOXOLauncher(gameId) -> InstallStatus.Installed
            else -> InstallStatus.NotInstalled
        }
        // This is checked for every game type, whether or not anyone is logged in, so it can be
        // true while the status is NotInstalled, e.g. for a web game with no one logged in.
        val isAddedToOXOLauncher = viewModel.appStore.isInOXOLauncher(gameId)
        viewModel.setState(
            GameProfileStateUpdater(
                gameName = gameName,
                listPlayers = players,
                gameInfo = gameInfo,
                installStatus = installStatus,
                totalPlayers = totalPlayer,
                isAddedToOXOLauncher = isAddedToOXOLauncher
            )
        )
    }
}
