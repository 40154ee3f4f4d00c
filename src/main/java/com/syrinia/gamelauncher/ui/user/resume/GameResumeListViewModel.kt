/*
 * Shows a paginated list of game resumes for the user whose id is in the saved state, together
 * with that user's profile. Three coroutines start at creation: one loads the profile, one
 * refreshes the paginator on every game resume update, and one mirrors the paginator's items and
 * load state into the Redux state and then loads the first page. Calls to loadMore add more pages.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.game.GameResumeRepo
import com.syrinia.core_repo.user.UserRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class GameResumeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepo: UserRepo,
    private val gameResumeRepo: GameResumeRepo,
    paginatorFactory: GameResumePaginator.Factory,
) : ReduxViewModel<GameResumeListState>(GameResumeListState(
    fromEditable = savedStateHandle.get<Boolean>(KEY_EDITABLE) ?: false,
)) {
    /**
     * Null when no user id was passed; if the editable flag is missing, the factory's
     * single-argument overload is used.
     */
    val paginator =
        savedStateHandle.get<String>(KEY_USER_ID)?.let { userId ->
            savedStateHandle.get<Boolean>(KEY_EDITABLE)?.let { paginatorFactory.create(userId, it) }
                ?: paginatorFactory.create(userId)
        }

    init {
        // Load user if the VM wants to show game resume of another user
        viewModelScope.launch(getDefaultErrorHandler()) {
            // With no user id, userProfile is set to null.
            val user = savedStateHandle.get<String>(KEY_USER_ID)?.let { userId ->
                userRepo.getUser(userId)
            }
            setState { copy(userProfile = user) }
        }

        // Refresh the paginator whenever a game resume is updated
        viewModelScope.launch(getDefaultErrorHandler()) {
            // collectLatest cancels a refresh still in progress when a newer update arrives.
            gameResumeRepo.observeGameResumeUpdate().collectLatest {
                paginator?.refresh()
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // Needs a user id; otherwise this throws and the error goes to the default handler.
            val paginatorUnbound = requireNotNull(paginator)

            launch {
                paginatorUnbound.observeItemModels().collectLatest { optionsSuspend ->
                    setState { copy(gameResumes = optionsSuspend) }
                }
            }

            launch {
                paginatorUnbound.observePagingLoadState().collectAndSetState {
                    copy(listLoadState = it)
                }
            }

            // Loads the first page; the two child collectors publish its items and load state.
            paginatorUnbound.refresh()
        }
    }

    /**
     * Returns the Job so callers can wait on or cancel it; it does nothing when there is no
     * paginator.
     */
    fun loadMore(): Job = viewModelScope.launch(getDefaultErrorHandler()) {
        paginator?.loadNextItems()
    }

    companion object {
        const val KEY_USER_ID = "USER_ID"

        const val KEY_EDITABLE = "EDITABLE"
    }
}
