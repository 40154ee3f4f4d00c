/*
 * Fetches the players who cleared one level, passing no flag argument, and maps them into board
 * users.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

class ClearedUsersDefaultLoader(
    private val impl: LeaderboardRepoImpl,
    private val levelId: String
) {
    suspend operator fun invoke() =
        impl.gameApi.fetchLevelBoardClearedGamers(levelId)
        .let { impl.levelUserToBoardUserMapper.map(it) }

}
