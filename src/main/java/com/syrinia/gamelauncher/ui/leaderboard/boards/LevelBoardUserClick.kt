/*
 * Binds a user id to a callback, so invoking this passes that id.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

class LevelBoardUserClick(
    val onClick: (userId: String) -> Unit,
    val userId: String,
) : () -> Unit {
    override fun invoke() {
        onClick(userId)
    }
}
