package com.syrinia.gamelauncher.ui.user.resume.detail

/**
 * Turns the loading flag of the state off.
 */
internal object StateResetter : (GameResumeDetailViewState) -> GameResumeDetailViewState {

    /**
     * Only isLoading changes; every other field is copied unchanged.
     */
    override fun invoke(
        state: GameResumeDetailViewState,
    ): GameResumeDetailViewState = state.copy(isLoading = false)
}
