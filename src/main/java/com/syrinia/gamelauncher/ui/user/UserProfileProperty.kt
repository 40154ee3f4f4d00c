/*
 * Selector function that reads userProfile, possibly null, from the view state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile

private object UserProfileProperty : (UserProfileViewState) -> UserProfile? {
    override fun invoke(state: UserProfileViewState) = state.userProfile
}
