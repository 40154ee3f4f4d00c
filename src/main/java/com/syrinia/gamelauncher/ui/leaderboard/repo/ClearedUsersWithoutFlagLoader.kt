/*
 * Fetches the players who cleared one level with the flag argument set to false, then maps them
 * into board users.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo

class ClearedUsersWithoutFlagLoader(
    private val impl: LeaderboardRepoImpl,
    private val levelId: String
) {
    suspend operator fun invoke() =
        impl.gameApi.fetchLevelBoardClearedGamers(levelId, false)
        .let { impl.levelUserToBoardUserMapper.map(it) }

}
