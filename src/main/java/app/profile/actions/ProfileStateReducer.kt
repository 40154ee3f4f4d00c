/*
 * Marks the profile content as failed by returning a copy of the state with hasError set to true
 * and every other field unchanged.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState

object ProfileStateReducer : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState): UserProfileViewState {
        return state.copy(profileContentViewState = state.profileContentViewState.copy(hasError = true))
    }
}
