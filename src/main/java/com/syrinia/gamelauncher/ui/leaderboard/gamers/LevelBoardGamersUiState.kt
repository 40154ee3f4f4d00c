/*
 * Holds the gamers leaderboard screen's state: which list is shown, its paging status and items,
 * and the profile and completion data shown alongside.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LevelBoardGamersUiState(
    val showFriends: Boolean,
    val loadState: Paginator.PagingState.LoadState? = null,
    val userList: ImmutableList<LevelBoardUser> = persistentListOf(),
    val userProfile: UserProfile?,
    val totalCompleteGamers: Long,
    val userCompleteDate: String?,
    val gameId: String,
)
