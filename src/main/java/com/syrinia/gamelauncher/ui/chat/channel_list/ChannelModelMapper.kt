/*
 * Turns a stored chat channel into a list row model. It picks the first member other than the
 * signed-in user, then loads that profile and the game they play now or last played. Any missing
 * piece yields null.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.chat.channel.ChannelEntity
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession

import javax.inject.Inject

import timber.log.Timber

class ChannelModelMapper @Inject constructor(private val userRepo: UserRepo, private val gameRepo: GameRepo, private val userSession: UserSession) {
    suspend fun map(channelEntity: ChannelEntity): ChannelModel? {
        val userMeId = userSession.getCurrentUser()?.uid ?: run {
            Timber.w("userMeId null")
            return null
        }
        // In a channel whose only member is the current user, no member matches and null is
        // returned.
        val displayUserId = channelEntity.members.firstOrNull { it != userMeId } ?: run {
            Timber.w("channelEntity $channelEntity member null")
            return null
        }
        val displayUser = userRepo.getUser(displayUserId) ?: run {
            Timber.w("displayUser $displayUserId profile null")
            return null
        }
        // A current game takes precedence; otherwise the recent game is looked up.
        val displayPlayingGame = when {
            displayUser.playingGameId != null -> gameRepo.getGameInfo(displayUser.playingGameId!!)
            displayUser.recentPlayingGameId != null -> gameRepo.getGameInfo(displayUser.recentPlayingGameId!!)
            else -> null
        }
        // The flag is true only for a current game, so a recent game gives false.
        val playingStatus =
            displayPlayingGame?.let { PlayingStatus(it.name, displayUser.playingGameId != null) }
        return ChannelModel(channelEntity, displayUser, playingStatus)
    }
}
