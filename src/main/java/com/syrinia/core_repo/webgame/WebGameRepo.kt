/*
 * Suspending contract for reading a web game's playing status and reporting score or level
 * progress by game ID.
 */
package com.syrinia.core_repo.webgame

import com.syrinia.core_repo.api.response.WebGamePlayingStatus

interface WebGameRepo {
    suspend fun getGamePlayingStatus(gameId: String): WebGamePlayingStatus
    suspend fun updateScore(gameId: String, score: Long)
    suspend fun updateLevel(gameId: String, level: Int, isClear: Boolean?)
}
