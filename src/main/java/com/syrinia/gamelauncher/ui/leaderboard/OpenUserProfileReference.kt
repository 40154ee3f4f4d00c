package com.syrinia.gamelauncher.ui.leaderboard

/** Function reference: (String) -> Unit backed by LeaderboardNavigator.openUserProfile. */
class OpenUserProfileReference(
    private val receiver: LeaderboardNavigator
) : (String) -> Unit {
    /**
     * Expression body compiles only while openUserProfile returns Unit, matching (String) -> Unit.
     */
    override fun invoke(userId: String) = receiver.openUserProfile(userId)
}
