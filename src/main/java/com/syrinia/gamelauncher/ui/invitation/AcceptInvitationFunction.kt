/*
 * Wraps InvitationViewModel.acceptInvitation as a function value that takes the invitation id.
 */
package com.syrinia.gamelauncher.ui.invitation

class AcceptInvitationFunction(private val model: InvitationViewModel): Function1<String, Unit> {
    override fun invoke(invitationId: String) = model.acceptInvitation(invitationId)
}
