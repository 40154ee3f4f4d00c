/*
 * Binds a rank to a callback, giving a no-argument action that passes that rank's user id.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import com.syrinia.gamelauncher.ui.leaderboard.Rank

class RankItemClickAction(
    private val onRankClick: (String) -> Unit,
    private val rank: Rank,
) : () -> Unit {
    override fun invoke() = onRankClick(rank.userId)
}
