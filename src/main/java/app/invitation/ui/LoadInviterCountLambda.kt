/*
 * Suspending step that fetches the inviter count from the friendship repository and writes it into
 * the view state through a reducer.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import kotlinx.coroutines.CoroutineScope

class LoadInviterCountLambda(
    @JvmField val viewModel: InvitationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // toLong converts the count to the Long type the reducer expects.
        val totalInviters = viewModel.friendshipRepo.getInviterCount().toLong()
        viewModel.setState(InviterCountStateUpdater(inviterCount = totalInviters))
    }
}
