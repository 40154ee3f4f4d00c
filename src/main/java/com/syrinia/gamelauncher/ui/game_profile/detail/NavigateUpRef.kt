/*
 * Wraps a GameProfileNavigator as a no-argument callback that calls navigateUp.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class NavigateUpRef(
    private val navigator: GameProfileNavigator,
) : () -> Unit {
    override fun invoke() = navigator.navigateUp()
}
