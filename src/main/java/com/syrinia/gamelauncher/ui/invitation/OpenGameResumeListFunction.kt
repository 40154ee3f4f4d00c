/*
 * Wraps navigator.openGameResumeList as a function value that takes a user id.
 */
package com.syrinia.gamelauncher.ui.invitation

class OpenGameResumeListFunction(private val navigator: InvitationNavigator) : Function1<String, Unit> {
    override fun invoke(userId: String) = navigator.openGameResumeList(userId)
}
