/*
 * Turns one FriendshipData record into a UserItemUiModel for display. Most fields are copied
 * straight across, and three come from injected sources: the follow state from FriendshipRepo,
 * whether the user is the session's own user from UserSession, and game names from GameRepo.
 * Because map suspends, each item can wait on these lookups before it is returned.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject

class UserItemUiModelMapper @Inject constructor(
    private val friendshipRepo: FriendshipRepo,
    private val userSession: UserSession,
    private val gameRepo: GameRepo
) {
    suspend fun map(friendshipData: FriendshipData): UserItemUiModel {
        val isFollowing = friendshipRepo.isFollowing(friendshipData.userId)
        val isMe = userSession.isMe(friendshipData.userId)

        // A null or blank id skips the lookup and leaves the name null, so an id of " " gives null
        // without calling gameRepo.
        val playingGameName = friendshipData.playingGameId?.takeIf { it.isNotBlank() }?.let {
            gameRepo.getGameName(it)
        }

        // The same blank check applies here, so a missing recent game never reaches gameRepo.
        val recentPlayingGameName = friendshipData.recentPlayingGameId?.takeIf { it.isNotBlank() }?.let {
            gameRepo.getGameName(it)
        }

        return UserItemUiModel(
            userId = friendshipData.userId,
            name = friendshipData.name,
            avatar = friendshipData.avatar,
            isFollowing = isFollowing,
            isSubscribed = friendshipData.isSubscribed,
            isOfficial = friendshipData.isOfficial,
            playingGameName = playingGameName,
            recentPlayingGameName = recentPlayingGameName,
            isUserMe = isMe,
            channelId = friendshipData.channelId
        )
    }
}
