/*
 * Passes a user id unchanged to the view model's rejectInvitation as a function value.
 */
package com.syrinia.gamelauncher.ui.friendship

class RejectInvitationHandler(
    private val viewModel: FriendshipViewModel
) : Function1<String, Unit> {
    override operator fun invoke(userId: String) {
        viewModel.rejectInvitation(userId = userId)
    }
}
