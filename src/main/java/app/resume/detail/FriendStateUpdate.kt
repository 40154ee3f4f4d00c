package app.resume.detail

import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

internal class FriendStateUpdate(
    private val viewModel: GameResumeDetailViewModel,
    private val resume: GameResume,
    private val gameInstalled: Boolean,
    private val userProfile: UserProfile,
) : (GameResumeDetailViewState) -> GameResumeDetailViewState {
    /**
     * Starts from viewModel.currentResume rather than oldState.gameResume. Only gameResume and
     * installed are replaced, and installed is whether the game is installed on the device.
     */
    override fun invoke(oldState: GameResumeDetailViewState) = oldState.copy(
        gameResume = viewModel.currentResume.copy(
            gameResume = resume,
            installed = gameInstalled,
        ),
        userProfile = userProfile,
    )
}
