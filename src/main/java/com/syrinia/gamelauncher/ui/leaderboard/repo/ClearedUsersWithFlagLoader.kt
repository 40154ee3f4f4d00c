/*
 * Fetches the players who cleared one level with the flag argument set to true, then maps them
 * into board users.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

class ClearedUsersWithFlagLoader(
    private val impl: LeaderboardRepoImpl,
    private val levelId: String
) {
    suspend operator fun invoke() =
        impl.gameApi.fetchLevelBoardClearedGamers(levelId, true)
        .let { impl.levelUserToBoardUserMapper.map(it) }
}
