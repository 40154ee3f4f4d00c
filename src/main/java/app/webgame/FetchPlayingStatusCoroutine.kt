/*
 * Loads the playing status of the current game from the repository and writes it into the view
 * model state as a suspend step run in a coroutine scope.
 */
package app.webgame

import com.syrinia.gamelauncher.webgame.WebGameViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FetchPlayingStatusCoroutine(
    val viewModel: WebGameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Fetch game playing status")
        // The game id is read from state when the coroutine runs, not when the object is built.
        val gamePlayingStatus = viewModel.webGameRepo.getGamePlayingStatus(viewModel.state.value.gameId)
        // copy keeps every other state field and replaces only gamePlayingStatus.
        viewModel.setState { copy(gamePlayingStatus = gamePlayingStatus) }
    }
}
