/*
 * Binds a rank to a selection callback, so each invocation passes that rank's userId.
 */
package com.syrinia.gamelauncher.ui.leaderboard

internal class RankItemSelectAction(
    private val onUserSelected: (String) -> Unit,
    private val rank: Rank
) : () -> Unit {
    override fun invoke() = onUserSelected(rank.userId)
}
