/*
 * Fetches game info for a list of ids concurrently, making one getGameInfo call per distinct id,
 * and keys the results by the gameId each result carries.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun GameRepoImpl.loadDistinctGameInfoList(gameIds: List<String>): Map<String, GameInfo> {
    return coroutineScope {
        // Null results are dropped, so their ids are absent from the map; for example, [a, a, b]
        // makes two calls.
        gameIds
            .distinct()
            .map { gameId -> async { getGameInfo(gameId) } }
            .awaitAll()
            .filterNotNull()
            .associateBy { it.gameId }
    }
}
