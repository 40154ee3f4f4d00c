/*
 * Wraps a GameProfileNavigator as a (String) -> Unit that opens the publish page for the given
 * game id.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class NavigateToPublishPageRef(
    private val navigator: GameProfileNavigator,
) : (String) -> Unit {
    override fun invoke(gameId: String) = navigator.navigateToPublishPage(gameId)
}
