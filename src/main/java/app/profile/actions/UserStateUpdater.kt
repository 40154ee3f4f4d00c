/*
 * Acts as a state reducer for the profile bottom sheet: it returns a copy of the given state with
 * the ownership flag, profile and playing status refreshed, and keeps every other field.
 */
package app.profile.actions

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState

class UserStateUpdater(
    userProfileBottomSheetViewModel: UserProfileBottomSheetViewModel,
    userId: String,
    userProfile: UserProfile?,
    playingStatus: PlayingStatus?
) : (UserProfileBottomSheetViewState) -> UserProfileBottomSheetViewState {

    val viewModel = userProfileBottomSheetViewModel
    val userId = userId
    val userProfile = userProfile
    val playingStatus = playingStatus

    override fun invoke(state: UserProfileBottomSheetViewState): UserProfileBottomSheetViewState {
        return state.copy(
            isUserMe = viewModel.userSession.isMe(userId),
            userProfile = userProfile,
            playingStatus = playingStatus
        )
    }
}
