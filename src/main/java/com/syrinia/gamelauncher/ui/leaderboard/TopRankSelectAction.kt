/*
 * Selection action for a rank that may be null, forwarding its userId to the callback; when rank
 * is null nothing is called.
 */
package com.syrinia.gamelauncher.ui.leaderboard

internal class TopRankSelectAction(
    private val rank: Rank?,
    private val onUserSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        rank?.userId?.let { userId ->
            onUserSelected(userId)
        }
    }
}
