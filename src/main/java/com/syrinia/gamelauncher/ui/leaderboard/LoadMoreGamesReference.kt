package com.syrinia.gamelauncher.ui.leaderboard

/** Adapted function reference: () -> Unit backed by LeaderboardViewModel.loadMoreGames. */
class LoadMoreGamesReference(
    private val receiver: LeaderboardViewModel
) : () -> Unit {
    /**
     * Every call reaches loadMoreGames; repeated invokes are not debounced here.
     */
    override fun invoke() {
        receiver.loadMoreGames()
    }
}
