package com.syrinia.gamelauncher.ui.invitation

/**
 * Wraps InvitationViewModel.rejectInvitation as a function value that takes the invitation id.
 */
class RejectInvitationFunction(private val model: InvitationViewModel) : Function1<String, Unit> {
    override fun invoke(invitationId: String) = model.rejectInvitation(invitationId)
}
