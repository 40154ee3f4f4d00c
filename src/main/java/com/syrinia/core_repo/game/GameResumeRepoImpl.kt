/*
 * Wraps the user API calls that create, read and list a user's game resumes, and reports the id of
 * each game whose resume was just written. createGameResume builds a request and sends it, then
 * pushes the game id into a shared flow; observeGameResumeUpdate hands out a read-only view of
 * that flow. updateResume takes the same path, so it also notifies observers. getGameResume turns
 * every failure except cancellation into null, while the list call lets its errors propagate.
 */
package com.syrinia.core_repo.game

import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.GameResumeRequest
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GameResumeRepoImpl @Inject constructor(
    private val userApi: UserApi
) : GameResumeRepo {

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails; a slow
     * collector only sees the newest id, and with no collector the id is lost.
     */
    private val gameResumeUpdates = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun createGameResume(
        gameId: String,
        customId: String?,
        imageUrl: String?,
        frequency: GameResumeLabel?,
        level: GameResumeLabel?,
        modes: List<GameResumeLabel>?
    ) {
        val request = GameResumeRequest(
            customId,
            imageUrl,
            frequency,
            level,
            modes
        )
        userApi.createGameResume(gameId, request)
        // Runs only after the API call returns, so a failed create throws before any update is
        // announced.
        gameResumeUpdates.tryEmit(gameId)
    }

    override suspend fun getGameResume(
        userId: String,
        gameId: String
    ): GameResume? {
        // Cancellation is rethrown, but a timeout counts as an ordinary failure.
        val result = try {
            Result.success(userApi.getUserGameResume(userId, gameId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }

    override suspend fun getGameResumeList(
        userId: String,
        cursor: String?
    ): List<GameResumeListItem> {
        return userApi.getUserGameResumes(userId, cursor)
    }

    override fun observeGameResumeUpdate(): SharedFlow<String> = gameResumeUpdates.asSharedFlow()

    override suspend fun updateResume(
        gameId: String,
        customId: String?,
        imageUrl: String?,
        frequency: GameResumeLabel?,
        level: GameResumeLabel?,
        modes: List<GameResumeLabel>?
    ) {
        // Writing goes through the same create endpoint, so an update also emits the game id.
        createGameResume(
            gameId,
            customId,
            imageUrl,
            frequency,
            level,
            modes
        )
    }
}
