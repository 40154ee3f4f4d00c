/*
 * Copies each userId emitted by the session's user-state flow into the view state's currentUserId
 * via the view model's collectAndSetState.
 */
package app.resume.detail

import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel

class UserStateCollector(
    private val viewModel: GameResumeDetailViewModel,
) {
    suspend fun collect() {
        viewModel.collectAndSetState(
            viewModel.userSession
                .userStateFlow(),
            {
                copy(currentUserId = it.userId)
            },
        )
    }
}
