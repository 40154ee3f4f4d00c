/*
 * Returns a copy of the profile view state with pageIndex replaced by the given index.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class SetStateIndexReducer(private val index: Int) : (UserProfileViewState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState) = state.copy(
        pageIndex = index
    )
}
