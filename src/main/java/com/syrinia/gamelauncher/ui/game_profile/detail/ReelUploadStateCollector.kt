/*
 * Stores each received reel upload state in the view model state, replacing the previous one.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

internal class ReelUploadStateCollector(
    private val model: GameProfileViewModel,
) {
    suspend fun collect(uploadState: ReelUploadState) {
        model.setState { copy(reelUploadState = uploadState) }
    }
}
