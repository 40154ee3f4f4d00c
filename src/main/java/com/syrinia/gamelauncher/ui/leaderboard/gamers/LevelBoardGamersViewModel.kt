/*
 * Builds the leaderboard screen state from arguments held in the SavedStateHandle, then creates a
 * paginator for the same game id and showFriends flag. In init it launches two child coroutines
 * that copy the paginator's item list and load state into UI state, then requests a first refresh.
 * Load-more and refresh each launch a new coroutine on viewModelScope with the shared error
 * handler.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.user.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class LevelBoardGamersViewModel @Inject constructor(
    paginatorFactory: LevelBoardGamersPaginator.Factory,
    val savedStateHandle: SavedStateHandle
) : ReduxViewModel<LevelBoardGamersUiState>(
    LevelBoardGamersUiState(
        showFriends = savedStateHandle.get<Boolean>(KEY_SHOW_FRIENDS) ?: false,
        userProfile = savedStateHandle.get<UserProfile>(KEY_USER_PROFILE),
        totalCompleteGamers = savedStateHandle.get<Long>(KEY_TOTAL_COMPLETE_GAMERS) ?: 0L,
        userCompleteDate = savedStateHandle.get<String>(KEY_USER_COMPLETE_DATE),
        gameId = requireNotNull(savedStateHandle.get<String>(KEY_GAME_ID))
    )
) {
    /**
     * The game id is read again from the handle rather than from state; requireNotNull throws
     * IllegalArgumentException if the key is absent, as the constructor argument does.
     */
    private val paginator =
        paginatorFactory.create(requireNotNull(savedStateHandle.get<String>(KEY_GAME_ID)), state.value.showFriends)

    init {
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                // collectLatest drops the handling of an older list once a newer one arrives, so
                // userList follows the latest emission.
                paginator.observeItemModels().collectLatest {
                    setState { copy(userList = it) }
                }
            }
            launch {
                paginator.observePagingLoadState().collectAndSetState {
                    copy(loadState = it)
                }
            }
        }
        refresh()
    }

    fun onLoadMore(): Job = viewModelScope.launch(defaultErrorHandler) {
        paginator.loadNextItems()
    }

    fun refresh(): Job = viewModelScope.launch(defaultErrorHandler) {
        paginator.refresh()
    }

    companion object {
        const val KEY_GAME_ID = "KEY_GAME_ID"
        const val KEY_SHOW_FRIENDS = "KEY_SHOW_FRIENDS"
        const val KEY_USER_PROFILE = "KEY_USER_PROFILE"
        const val KEY_TOTAL_COMPLETE_GAMERS = "KEY_TOTAL_COMPLETE_GAMERS"
        const val KEY_USER_COMPLETE_DATE = "KEY_USER_COMPLETE_DATE"
    }
}
