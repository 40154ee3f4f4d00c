/*
 * Forwards each WebGameRepo call directly to WebGameApi, with no caching or mapping.
 */
package com.syrinia.core_repo.webgame

import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.api.request.WebGamePlayingStatusRequest
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import javax.inject.Inject

class WebGameRepoImpl @Inject constructor(private val webGameApi: WebGameApi) : WebGameRepo {
    override suspend fun getGamePlayingStatus(gameId: String): WebGamePlayingStatus {
        return webGameApi.getGamePlayingStatus(gameId)
    }

    /**
     * Score and level updates share one POST call; each request sets only its own fields and
     * leaves the rest at WebGamePlayingStatusRequest's defaults.
     */
    override suspend fun updateScore(gameId: String, score: Long) {
        webGameApi.postGamePlayingStatus(
            gameId = gameId,
            request = WebGamePlayingStatusRequest(score = score)
        )
    }

    /**
     * isClear may be null and is passed through unchanged.
     */
    override suspend fun updateLevel(gameId: String, level: Int, isClear: Boolean?) {
        webGameApi.postGamePlayingStatus(
            gameId = gameId,
            request = WebGamePlayingStatusRequest(level = level, isClear = isClear)
        )
    }
}
