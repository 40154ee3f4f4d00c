/*
 * Supplies a composable that renders the gamers screen with sample data: a UserProfile.fake
 * profile, today's date formatted for the leaderboard using the current context, a completion
 * total of 10 and twenty list entries.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.leaderboard.LevelBoardUser
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

internal val PreviewStateLambda: @Composable () -> Unit = {
        val profile = UserProfile.fake()
        val dateNow = ZonedDateTime.now()
        val dateStr = dateNow.formatInLeaderboard(LocalContext.current)
        val state = LevelBoardGamersUiState(
          false,
          loadState = Paginator.PagingState.LoadState.Append(false),
          userProfile = profile,
          totalCompleteGamers = 10L,
          userCompleteDate = dateStr,
          gameId = "gameId",
          userList = (1..20).map {
            // Each entry receives its 1-based index as a string, "1" to "20".
            LevelBoardUser.fake(it.toString())
          }.toImmutableList()
        )
        LevelBoardGamersScreen(state)
}
