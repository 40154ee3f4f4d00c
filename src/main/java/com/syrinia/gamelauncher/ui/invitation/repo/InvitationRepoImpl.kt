/*
 * Fetches one page of inviters from UserApi and marks each returned user as not a friend in
 * FriendshipCache, then returns the page unchanged.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.InviterData
import com.syrinia.core_repo.friendship.FriendshipCache

import javax.inject.Inject

class InvitationRepoImpl @Inject constructor(
    private val userApi: UserApi,
    private val friendshipCache: FriendshipCache
) : InvitationRepo {
    override suspend fun getInviters(pageSize: Int, cursor: String?): List<InviterData> {
        val items = userApi.getInviters(pageSize = pageSize, cursor = cursor)
        // If the API call throws, this line is never reached, so the cache only changes after a
        // page loads.
        items.forEach { friendshipCache.updateFriend(it.userId, isFriend = false) }
        return items
    }
}
