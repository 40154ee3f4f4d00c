/*
 * Fetches game info for each distinct id concurrently and returns it keyed by gameId, dropping ids
 * whose lookup returns null.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchDistinctGameInfoMapLambda(
    private val list: List<String>,
    private val impl: GameRepoImpl
) {
    suspend operator fun invoke(): Map<String, GameInfo> {
        return coroutineScope {
            // Duplicates are removed before fetching, so ["a","a","b"] starts two requests, not
            // three.
            list.distinct()
                .asSequence()
                .map { async { impl.getGameInfo(it) } }
                .toList()
                .awaitAll()
                .filterNotNull()
                .associateBy { it.gameId }
        }
    }
}
