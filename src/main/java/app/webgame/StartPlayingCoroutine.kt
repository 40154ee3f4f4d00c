package app.webgame

import com.syrinia.gamelauncher.webgame.WebGameViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Starts the play record of the web game whose id is in the state, as for an installed game.
 */
class StartPlayingCoroutine(
    val viewModel: WebGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Start playing")
        viewModel.gamingServiceRepo.startGamePlayRecord(viewModel.state.value.gameId)
    }
}
