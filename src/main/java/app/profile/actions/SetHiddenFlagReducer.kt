/*
 * Copies the state with isVisible set to the inverse of hidden: hidden true gives isVisible false.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class SetHiddenFlagReducer(private val hidden: Boolean) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState) = state.copy(
        isVisible = !hidden
    )

}
