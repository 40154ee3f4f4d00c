/*
 * Builds a state transform that sets the page index and copies the view model's ytTabRequested
 * into hasNewVideos. That flag is read when the transform is applied, not when it is built.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ViewStateIntUpdater(
    private val value: Int,
    private val viewModel: UserProfileViewModel,
) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState =
        state.copy(pageIndex = value, hasNewVideos = viewModel.ytTabRequested)
}
