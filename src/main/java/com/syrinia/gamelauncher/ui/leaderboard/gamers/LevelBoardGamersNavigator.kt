/*
 * Actions the gamers screen calls to go back or open profiles.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

interface LevelBoardGamersNavigator {
  fun navigateUp()

  fun openUserProfile(userId: String)
}
