package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Reloads the profile content while the game resume paginator is refreshed alongside.
 * The progress state is set unless [forceRefresh] is set and the current content has no error.
 */
internal suspend fun CoroutineScope.refreshProfileContent(viewModel: UserProfileViewModel, forceRefresh: Boolean) {
    // Throws IllegalStateException when userId is null, before any state change.
    checkNotNull(viewModel.state.value.userId) { "userId is null" }.let { userId ->
        Timber.i("refreshProfileContent $userId")
        val profileState = viewModel.state.value.profileContentViewState
        // Progress shows on a normal load or to replace an error; a forced refresh over good
        // content keeps that content on screen without progress.
        if (!forceRefresh || profileState.hasError)
            viewModel.setState { copy(profileContentViewState = profileContentViewState.copy(isLoading = true)) }

        val launchGameProfileRefresh = async {
            refreshGameProfile(viewModel)
        }

        val profileContentViewState = viewModel.getProfileContentViewStateUseCase.invoke(userId)
        // Awaited before setState, so new content appears only after the paginator refresh ends,
        // and a failure there skips the state update.
        launchGameProfileRefresh.await()

        // apply profile content view state, keeping the game resumes the paginator has put in it
        viewModel.setState {
            copy(profileContentViewState = profileContentViewState.copy(gameResumeList = this.profileContentViewState.gameResumeList))
        }
    }
}
