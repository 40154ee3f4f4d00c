/*
 * Declares how a game resume is created, updated and read, and exposes a shared stream that emits
 * String values when resumes change.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.coroutines.flow.SharedFlow

interface GameResumeRepo {

    /**
     * Each optional field defaults to null, so callers pass only the fields they have.
     */
    suspend fun createGameResume(
        gameId: String,
        customId: String? = null,
        imageUrl: String? = null,
        frequency: GameResumeLabel? = null,
        level: GameResumeLabel? = null,
        modes: List<GameResumeLabel>? = null,
    )

    /**
     * Takes the same parameters as createGameResume.
     */
    suspend fun updateResume(
        gameId: String,
        customId: String? = null,
        imageUrl: String? = null,
        frequency: GameResumeLabel? = null,
        level: GameResumeLabel? = null,
        modes: List<GameResumeLabel>? = null
    )

    /**
     * Reads are keyed by userId as well as gameId, while the writes take only gameId.
     */
    suspend fun getGameResume(userId: String, gameId: String): GameResume?

    suspend fun getGameResumeList(userId: String, cursor: String? = null): List<GameResumeListItem>?
    fun observeGameResumeUpdate(): SharedFlow<String>
}
