package com.syrinia.gamelauncher.ui.invitation

/**
 * Forwards its single string argument to navigator.openUserProfile, as a function value.
 */
class OpenUserProfileFunction(private val navigator: InvitationNavigator) : Function1<String, Unit> {
    override fun invoke(type: String) = navigator.openUserProfile(type)
}
