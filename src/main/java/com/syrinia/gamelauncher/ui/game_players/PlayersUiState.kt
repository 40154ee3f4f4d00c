/*
 * Holds the immutable state of the players screen for one game: the players list, the paging load
 * state, the user's sign-in state and a progress flag. Defaults describe an empty, signed-out,
 * idle screen, and every change is made by building a new instance with copy.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class PlayersUiState(
  val gameId: String,
  // game players
  val players: ImmutableList<UserItemUiModel> = persistentListOf(),
  val pagingLoadState: Paginator.PagingState.LoadState? = null,
  // user info
  val userState: UserState = UserState.NotSignedIn(),
  // progress bar
  val isProgressing: Boolean = false,
) {

  /**
   * Returns a new state whose players list is rebuilt as an ImmutableList, with entries matched by
   * userId, and leaves this instance unchanged.
   */
  fun deleteUserFriend(userId: String): PlayersUiState {
    return copy(
      players = players.map { if (it.userId == userId) it.copy() else it }
        .toImmutableList()
    )
  }
}
