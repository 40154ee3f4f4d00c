package app.webgame

import com.syrinia.gamelauncher.webgame.WebGameViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Stops the play record of the web game whose id is in the state, as for an installed game.
 */
class StopPlayingCoroutine(
    val viewModel: WebGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Stop playing")
        viewModel.gamingServiceRepo.stopGamePlayRecord(viewModel.state.value.gameId)
    }
}
