/*
 * State reducer that writes the chosen frequency, level and mode labels into the resume and marks
 * loading as finished.
 */
package app.resume.detail

import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

internal class GameResumeStateUpdater(
    val viewModel: GameResumeDetailViewModel,
    val frequencyLabel: GameResumeLabel,
    val levelLabel: GameResumeLabel,
    val modes: List<GameResumeLabel>
) : Function1<GameResumeDetailViewState, GameResumeDetailViewState> {
    override fun invoke(state: GameResumeDetailViewState): GameResumeDetailViewState {
        // The resume is read from the view model, not from the incoming state, so any gameResume
        // already in state is replaced.
        val current: GameResumeUiModel = viewModel.currentResume
        // modeLabels is replaced as a whole: passing an empty list clears every mode rather than
        // keeping the old ones.
        val updated = current.gameResume.copy(
            frequencyLabel = frequencyLabel,
            levelLabel = levelLabel,
            modeLabels = modes
        )
        return state.copy(
            gameResume = current.copy(gameResume = updated),
            isLoading = false
        )
    }
}
