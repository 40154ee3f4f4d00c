/*
 * Wraps the navigator's navigateUp call as a no-argument function value.
 */
package com.syrinia.gamelauncher.ui.invitation

class NavigateUpFunction(private val navigator: InvitationNavigator): Function0<Unit> {
    override fun invoke() = navigator.navigateUp()
}
