/*
 * Turns a UserProfile into an InviterModel by copying five profile fields into an InviterData and
 * pairing it with FriendshipRepo's friend status for that uid.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.response.InviterData
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo
import javax.inject.Inject

class UserInviterMapper @Inject constructor(private val friendshipRepo: FriendshipRepo) {

    fun map(user: UserProfile): InviterModel {
        val data = InviterData(
            user.uid,
            user.displayName,
            user.photoUrl,
            user.isSubscribed,
            user.isOfficial
        )
        return InviterModel(data, friendshipRepo.isFriend(user.uid))
    }
}
