/*
 * State reducer that copies the invitation view state and sets checkedFriendIntro to the captured
 * flag, leaving other fields unchanged.
 */
package app.invitation.ui

import com.syrinia.gamelauncher.ui.invitation.InvitationViewState

class InvitationFlagUpdater(
    @JvmField val checkedFriendIntro: Boolean
) : (InvitationViewState) -> InvitationViewState {

    override fun invoke(current: InvitationViewState): InvitationViewState =
        current.copy(checkedFriendIntro = checkedFriendIntro)
}
