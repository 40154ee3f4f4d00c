/*
 * Writes the given reel upload state into the view state and leaves every other field as it was.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

/**
 * Updates the reel upload state.
 */
internal class ReelUploadStateUpdater(
    private val model: GameResumeDetailViewModel,
) {

    suspend fun invoke(
        reelUploadState: ReelUploadState,
    ) {
        model.setState { copy(reelUploadState = reelUploadState) }
    }
}
