/*
 * Builds a user's playing status by resolving game names through the game repository, preferring
 * the game being played now over the one played recently.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import javax.inject.Inject

class PlayingStatusMapper @Inject constructor(private val gameRepo: GameRepo) {
    suspend fun map(
        user: UserProfile?,
        targetGameId: String? = null
    ): PlayingStatus? {
        if (user == null) return null
        // With a targetGameId, a game counts only when its id equals it; null or blank ids are
        // skipped.
        val playingGameName = if ((targetGameId == null || user.playingGameId == targetGameId) && !user.playingGameId.isNullOrBlank()) {
            gameRepo.getGameName(user.playingGameId!!)
        } else {
            null
        }
        val recentPlayingGameName =
            if ((targetGameId == null || user.recentPlayingGameId == targetGameId) && !user.recentPlayingGameId.isNullOrBlank()) {
                gameRepo.getGameName(user.recentPlayingGameId!!)
            } else {
                null
            }
        // Returns null when neither name resolves; for example, a blank playing id and a recent id
        // that resolves give that name with isPlaying false.
        val showing = playingGameName ?: recentPlayingGameName ?: return null
        val isPlaying = playingGameName != null
        return PlayingStatus(showing, isPlaying)
    }
}
