/*
 * Returns a copy of the view state holding the given profile, with every other field unchanged.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile

internal object UserProfileUpdateReducer : (UserProfileViewState, UserProfile) -> UserProfileViewState {
    override fun invoke(
            state: UserProfileViewState,
            profile: UserProfile
    ): UserProfileViewState = state.copy(userProfile = profile)
}
