package com.syrinia.gamelauncher.ui.leaderboard

/** Adapted function reference: () -> Unit backed by LeaderboardViewModel.fullRefresh. */
class FullRefreshReference(
    private val receiver: LeaderboardViewModel
) : () -> Unit {
    /**
     * Block body drops any fullRefresh result, so the type stays () -> Unit.
     */
    override fun invoke() {
        receiver.fullRefresh()
    }
}
