/*
 * Wraps the navigator's navigateUp as a no-argument function value.
 */
package com.syrinia.gamelauncher.ui.game_players

class NavigateUpFunction(
  private val navigator: PlayersNavigator
): Function0<Unit> {
  override fun invoke() {
    navigator.navigateUp()
  }
}
