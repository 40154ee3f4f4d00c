/*
 * Waits for the view model's initial load. Then it refreshes the paginator when the resume has
 * reels, or applies a state copy function otherwise.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import app.ui.mappers.StateCopyFunction

/**
 * Initial data loading.
 */
internal class InitialLoader(
    private val model: GameResumeDetailViewModel,
) {

    suspend fun invoke() {
        model.initialLoad.await()

        if (model.state.value.gameResume.gameResume.hasReels) {
            model.paginator.refresh()
        } else {
            model.setState { StateCopyFunction(13)(this) as GameResumeDetailViewState }
        }
    }

}
