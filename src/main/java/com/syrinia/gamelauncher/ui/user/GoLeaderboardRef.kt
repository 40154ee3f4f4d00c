/*
 * Callable wrapper that asks the profile navigator to go to the leaderboard when invoked.
 */
package com.syrinia.gamelauncher.ui.user

private class GoLeaderboardRef(
  private val navigator: ProfileScreenNavigator,
) : () -> Unit {
  override fun invoke() {
    navigator.goLeaderboard()
  }
}
