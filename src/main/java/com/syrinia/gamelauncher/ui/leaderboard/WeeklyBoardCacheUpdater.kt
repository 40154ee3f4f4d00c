package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.extension.awaitIfNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

// update time board cache, then update this board to ui state
suspend fun LeaderboardViewModel.updateWeeklyBoardCache(gameId: String, isThisWeek: Boolean) {
    val exists = weeklyBoardCache[gameId]?.find { it.isThisWeek == isThisWeek }
    // the repository is called only when the cache has no board for this game and week
    val rankBoard = awaitIfNull(exists) {
        leaderboardRepo.getWeeklyTimeBoard(gameId = gameId, thisWeek = isThisWeek)
    }
    // a failed fetch throws here, so the cache and ui state stay unchanged
    checkNotNull(rankBoard) { "error fetch time board, $gameId, $isThisWeek"}

    // update time board cache
    val gameCacheList = weeklyBoardCache.getOrPut(gameId) {
        mutableListOf()
    }
    // drop the old entry first so each game keeps at most one board per week flag
    gameCacheList.removeAll { it.isThisWeek == isThisWeek }
    gameCacheList.add(rankBoard)

    // update time board data
    val currentState = state.value
    val currentMap = currentState.boardMap.toMutableMap()

    // append item to current board
    val items = currentMap[gameId] ?: persistentListOf()
    val mutableList = items.toMutableList()
    // every RankBoard goes, whatever its week, so the game shows only the newest one
    mutableList.removeAll { it is RankBoard } // remove existing rank
    mutableList.add(rankBoard)

    // update ui state
    currentMap[gameId] = mutableList.toImmutableList()
    setState { copy(
        boardMap = currentMap.toImmutableMap()
    ) }
}
