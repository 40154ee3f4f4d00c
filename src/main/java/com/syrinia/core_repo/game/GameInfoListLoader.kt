/*
 * Fetches game info for every id concurrently inside one coroutineScope, so a failure in any call
 * cancels the others.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun GameRepoImpl.loadGameInfoList(gameIds: List<String>): Map<String, GameInfo> {
    return coroutineScope {
        // Each duplicate id makes its own call, and associateBy keeps the last result per gameId.
        gameIds
            .map { gameId -> async { getGameInfo(gameId) } }
            .awaitAll()
            .filterNotNull()
            .associateBy { it.gameId }
    }
}
