/*
 * Navigation actions the leaderboard info screen can request, without referring to its host.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

interface LeaderboardInfoNavigator {
    fun navigateUp()
}
