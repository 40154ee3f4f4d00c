package com.syrinia.gamelauncher.ui.leaderboard

/** Function reference: () -> Unit backed by LeaderboardNavigator.openLeaderboardInfo. */
class OpenLeaderboardInfoReference(
    private val receiver: LeaderboardNavigator
) : () -> Unit {
    /**
     * Expression body requires openLeaderboardInfo to return Unit, else the override fails.
     */
    override fun invoke() = receiver.openLeaderboardInfo()
}
