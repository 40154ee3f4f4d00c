/*
 * Loads games shared with the displayed user: each distinct non-null userId other than the
 * session's own waits for sign-in, fetches mutual games and stores them in state; collectLatest
 * cancels a pending load when the id changes.
 */
package app.resume.detail

import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class MutualGamesWatcher(
    private val viewModel: GameResumeDetailViewModel,
) {
    suspend fun watch() {
        viewModel.selectObserve(GameResumeDetailViewState::userId)
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { userId ->
                if (viewModel.userSession.isMe(userId)) {
                    // Own profile: games state is left unchanged.
                    return@collectLatest
                }
                viewModel.userSession.awaitUserSignedIn()
                val mutualGames = viewModel.gameRepo.getMutualGames(userId)
                viewModel.setState {
                    setGames(mutualGames)
                }
            }
    }
}
