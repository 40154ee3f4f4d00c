/*
 * Fetches game info for each id concurrently and returns it keyed by gameId, leaving out lookups
 * that return null.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchGameInfoMapLambda(
    private val list: List<String>,
    private val impl: GameRepoImpl
) {
    suspend operator fun invoke(): Map<String, GameInfo> {
        return coroutineScope {
            // toList starts every async before awaitAll runs, and inside coroutineScope one failed
            // lookup cancels the rest and rethrows.
            list.asSequence()
                .map { async { impl.getGameInfo(it) } }
                .toList()
                .awaitAll()
                .filterNotNull()
                .associateBy { it.gameId }
        }
    }
}
