/*
 * Builds a state transform that writes a play time and play status into the profile content view
 * state and keeps every other field from the incoming state.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class PlayTimeUpdater(
    private val playTimeMillis: Long,
    private val playStatus: PlayStatus,
) : (UserProfileViewState) -> UserProfileViewState {
    /**
     * Milliseconds become whole seconds by truncating division; for example, 61999 ms gives 61.
     */
    override fun invoke(state: UserProfileViewState): UserProfileViewState =
        state.copy(
            profileContentViewState = state.profileContentViewState.copy(
                playDurationInSeconds = (playTimeMillis / 1000).toInt(),
                playStatus = playStatus,
            ),
        )
}
