package com.syrinia.gamelauncher.ui.leaderboard

/** Adapted function reference: (String, Int) -> Unit backed by LeaderboardViewModel.onBoardExpand. */
class BoardExpandReference(
    private val receiver: LeaderboardViewModel
) : (String, Int) -> Unit {
    /**
     * Arguments pass through in order; position is not range-checked here.
     */
    override fun invoke(boardId: String, position: Int) {
        receiver.onBoardExpand(boardId, position)
    }
}
