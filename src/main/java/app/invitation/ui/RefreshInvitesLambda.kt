/*
 * Suspending step that reloads the paginated invites and then clears the view model's
 * new-friend-invite flag.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshInvitesLambda(
    @JvmField val viewModel: InvitationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is cleared only after refresh returns, so an exception here leaves it set.
        viewModel.paginator.refresh()
        viewModel.clearHasNewFriendInvite()
    }
}
