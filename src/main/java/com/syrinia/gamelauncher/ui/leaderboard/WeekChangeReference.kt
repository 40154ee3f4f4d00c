package com.syrinia.gamelauncher.ui.leaderboard

/** Adapted function reference: (String, Boolean) -> Unit backed by LeaderboardViewModel.onWeekChange. */
class WeekChangeReference(
    private val receiver: LeaderboardViewModel
) : (String, Boolean) -> Unit {
    /**
     * Forwards week and next unchanged; any result of onWeekChange is discarded.
     */
    override fun invoke(week: String, next: Boolean) {
        receiver.onWeekChange(week, next)
    }
}
