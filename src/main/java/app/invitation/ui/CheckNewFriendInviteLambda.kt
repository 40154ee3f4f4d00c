/*
 * Suspending coroutine step that refreshes the session's user data only when the current user is
 * flagged as having a new friend invite.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import kotlinx.coroutines.CoroutineScope

class CheckNewFriendInviteLambda(
    @JvmField val viewModel: InvitationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null user ends the step with no refresh.
        val profile = viewModel.userSession.getCurrentUser(true) ?: return

        if (profile.hasNewFriendInvite) {
            viewModel.userSession.refreshUserMe()
        }
    }
}
