/*
 * Exposes acceptInvitation as a plain String-to-Unit function and passes the user id through
 * unchanged.
 */
package com.syrinia.gamelauncher.ui.friendship

class AcceptInvitationHandler(
    private val viewModel: FriendshipViewModel
) : Function1<String, Unit> {
    override operator fun invoke(userId: String) {
        viewModel.acceptInvitation(userId = userId)
    }
}
