/*
 * Reloads the user through the session only when the current profile exists and flags a new friend
 * invite.
 */
package app.ui.actions5

import com.syrinia.gamelauncher.ui.friendship.FriendshipViewModel

class FriendInviteRefresher(val viewModel: FriendshipViewModel) {
    suspend operator fun invoke() {
        val profile = viewModel.state.value.userProfile
        if (profile?.hasNewFriendInvite == true) {
            viewModel.userSession.refreshUserMe()
        }
    }
}
