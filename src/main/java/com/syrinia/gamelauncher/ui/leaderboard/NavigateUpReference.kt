/*
 * Wraps a LeaderboardNavigator as a no-argument function that navigates up.
 */
package com.syrinia.gamelauncher.ui.leaderboard

class NavigateUpReference(private val navigator: LeaderboardNavigator) : Function0<Unit> {
    override fun invoke() {
        navigator.navigateUp()
    }
}
