/*
 * State reducer that copies the invitation view state and sets totalInviterCount to the captured
 * count; other fields stay unchanged.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewState

class InviterCountStateUpdater(
    @JvmField val inviterCount: Long
) : (InvitationViewState) -> InvitationViewState {

    override fun invoke(state: InvitationViewState): InvitationViewState {
        return state.copy(totalInviterCount = inviterCount)
    }
}
