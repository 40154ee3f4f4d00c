/*
 * Fetches game info concurrently for each play's gameId and maps the non-null results by the
 * gameId each result carries.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.GamePlayInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun GameRepoImpl.loadPlayInfoGameInfoList(plays: List<GamePlayInfo>): Map<String, GameInfo> {
    return coroutineScope {
        // Plays that share a gameId each make a call but collapse into one map entry.
        plays
            .map { play -> async { getGameInfo(play.gameId) } }
            .awaitAll()
            .filterNotNull()
            .associateBy { it.gameId }
    }
}
