/*
 * Turns InviterData into InviterModel by asking FriendshipRepo whether the inviter's userId is a
 * friend.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.response.InviterData
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo

import javax.inject.Inject

class InviterModelMapper @Inject constructor(
    private val friendshipRepo: FriendshipRepo
){
    /**
     * The flag reflects FriendshipRepo's state at the moment of mapping.
     */
    fun map(data: InviterData): InviterModel {
        return InviterModel(
            inviterData = data,
            isFriend = friendshipRepo.isFriend(data.userId)
        )
    }
}
