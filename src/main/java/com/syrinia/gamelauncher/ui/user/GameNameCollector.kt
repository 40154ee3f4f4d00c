/*
 * For each emitted profile, looks up the names of its current and recent game ids through the
 * model's game repo, then pushes both names into state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

private class GameNameCollector(
    private val model: UserProfileViewModel
) : FlowCollector<UserProfile> {
    override suspend fun emit(value: UserProfile) {
        // A null or blank id skips the lookup and yields null.
        val playingGameName = value.playingGameId?.takeIf { it.isNotBlank() }?.let {
            model.gameRepo.getGameName(it)
        }
        val recentGameName = value.recentPlayingGameId?.takeIf { it.isNotBlank() }?.let {
            model.gameRepo.getGameName(it)
        }
        model.setState(ApplyGameNames(playingGameName, recentGameName))
    }
}
