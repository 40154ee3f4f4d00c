/*
 * Maps the given profile and the current resume's game id to a playing status, then stores both.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.user.UserProfile

/**
 * Updates the playing status.
 */
internal class PlayingStatusUpdater(
    private val model: GameResumeDetailViewModel,
) {

    suspend fun invoke(userProfile: UserProfile) {
        val status = model.playingStatusMapper.map(
            userProfile = userProfile,
            gameId = model.currentResume.gameResume.gameId,
        )
        // Both fields go into one copy so they are set together.
        model.setState {
            copy(
                userProfile = userProfile,
                playingStatus = status,
            )
        }
    }
}
