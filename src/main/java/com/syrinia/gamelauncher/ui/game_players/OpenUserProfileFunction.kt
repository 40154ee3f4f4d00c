/*
 * Wraps the navigator's openUserProfile as a function value that takes the user ID.
 */
package com.syrinia.gamelauncher.ui.game_players

class OpenUserProfileFunction(
  private val navigator: PlayersNavigator
): Function1<String, Unit> {
  override fun invoke(userId: String) {
    navigator.openUserProfile(userId)
  }
}
