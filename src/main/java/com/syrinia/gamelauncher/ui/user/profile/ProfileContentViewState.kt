/*
 * Holds the immutable state that the profile screen renders from. Each field has a default, so a
 * bare instance has no data, no error and nothing loading.
 */
package com.syrinia.gamelauncher.ui.user.profile

import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import com.syrinia.gamelauncher.ui.user.GameProfileState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ProfileContentViewState(
    val gameProfileState: GameProfileState = GameProfileState(),
    val leaderboardSettledDate: String? = null,
    val syncInterval: Int = 8,
    val isLoading: Boolean = false,
    val gameResumeList: ImmutableList<GameResumeUiModel> = persistentListOf(),
    val isGameResumeListAppending: Boolean = false,
    val hasError: Boolean = false,
    val playDurationInSeconds: Int = 0,
    val playStatus: PlayStatus? = null
) {
    companion object {
        /**
         * This shared preset differs from the default only in isLoading; copy() derives later
         * states from it.
         */
        val LOADING = ProfileContentViewState(isLoading = true)
    }
}
