/*
 * Fetches game info for each play record's gameId in parallel and maps it by gameId, skipping null
 * results.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GamePlayInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchGameInfoForPlayMapLambda(
    private val list: List<GamePlayInfo>,
    private val impl: GameRepoImpl
) {
    suspend operator fun invoke(): Map<String, GameInfo> {
        return coroutineScope {
            // Ids are not deduplicated, so a repeated gameId triggers one request per occurrence,
            // and associateBy keeps the last result for each id.
            list.asSequence()
                .map { async { impl.getGameInfo(it.gameId) } }
                .toList()
                .awaitAll()
                .filterNotNull()
                .associateBy { it.gameId }
        }
    }
}
