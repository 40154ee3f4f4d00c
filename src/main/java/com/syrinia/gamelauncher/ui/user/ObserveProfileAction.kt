/*
 * Watches the profile held in view state. For each non-null profile, it maps the current and
 * recent game ids to names through gameRepo and writes both names back into state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.filterNotNull

class ObserveProfileAction(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        // Suspends while collecting. A null or blank id skips the gameRepo lookup and stores null.
        viewModel.selectObserve(
            UserProfileViewState::userProfile
        ).filterNotNull().collect { profile: UserProfile ->
            val currentGamingName =
                profile.playingGameId?.takeIf { it.isNotBlank() }
                    ?.let { viewModel.gameRepo.getGameName(it) }
            val lastGamingName =
                profile.recentPlayingGameId?.takeIf { it.isNotBlank() }
                    ?.let { viewModel.gameRepo.getGameName(it) }
            viewModel.setState { copy(playingGameName = currentGamingName, recentPlayingGameName = lastGamingName) }
        }
    }
}
