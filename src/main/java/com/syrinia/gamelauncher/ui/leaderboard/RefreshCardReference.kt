package com.syrinia.gamelauncher.ui.leaderboard

/** Adapted function reference: (GameCard, Boolean) -> Unit backed by LeaderboardViewModel.refresh. */
class RefreshCardReference(
    private val receiver: LeaderboardViewModel
) : (GameCard, Boolean) -> Unit {
    /**
     * Block body discards any result of refresh, keeping the Unit signature.
     */
    override fun invoke(card: GameCard, force: Boolean) {
        receiver.refresh(card, force)
    }
}
