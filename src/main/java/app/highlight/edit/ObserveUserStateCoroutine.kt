package app.highlight.edit

import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel

class ObserveUserStateCoroutine(
    private val viewModel: HighlightAnalysisResultViewModel
) {
    /**
     * Suspends while collecting and copies every emitted user into the view state.
     */
    suspend fun observe() {
        viewModel.collectAndSetState(
            viewModel.userSession.userStateFlow()
        ) { state, user ->
            state.copy(userState = user)
        }
    }
}
