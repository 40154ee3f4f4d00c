/*
 * Wraps a GameProfileNavigator as a no-argument callback that calls navigateToUserYTTab.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class NavigateToUserYtTabRef(
    private val navigator: GameProfileNavigator,
) : () -> Unit {
    override fun invoke() = navigator.navigateToUserYTTab()
}
