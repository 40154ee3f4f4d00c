/*
 * Wraps a no-argument action; invoking this simply runs it.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

class LevelLeaderboardAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
