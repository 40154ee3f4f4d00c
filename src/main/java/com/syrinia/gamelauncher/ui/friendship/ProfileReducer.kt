/*
 * Reducer callable as a function that returns a state copy with only the user profile replaced.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.user.UserProfile

class ProfileReducer(private val profile: UserProfile) : (FriendshipState) -> FriendshipState {
    override fun invoke(state: FriendshipState): FriendshipState = state.copy(userProfile = profile)
}
