/*
 * Converts an inviter record into a FriendshipData entry, so inviters can be handled by code that
 * works on friendship lists.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.InviterData
import javax.inject.Inject

class InviterToFriendshipMapper @Inject constructor() {
    /**
     * Only the identity, name, avatar and subscription fields are copied. isFollowing is fixed to
     * false and both game ids to null, whatever the inviter's real state.
     */
    fun map(inviterData: InviterData) = FriendshipData(
        userId = inviterData.userId,
        isFollowing = false,
        name = inviterData.name,
        avatar = inviterData.avatar,
        isSubscribed = inviterData.isSubscribed,
        playingGameId = null,
        recentPlayingGameId = null,
    )
}
