/*
 * Declares the contract for friendship data: following, blocking, friends, invitations, paged list
 * fetches and game player lookups. Synchronous checks answer from already-known state. The suspend
 * functions perform changes or fetches. SharedFlow observers let UI layers react when the
 * following, friend, invitation or intro state changes, without the contract defining what
 * triggers each emission.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.StatusCodeResponse
import kotlinx.coroutines.flow.SharedFlow

interface FriendshipRepo {
    fun isFollowing(userId: String): Boolean
    fun isUserBlocked(userId: String): Boolean

    /**
     * Indicate there's a change happens on following cache
     */
    fun observeFollowingCacheChange(): SharedFlow<Unit>
    fun observeFriendCacheChange(): SharedFlow<Unit>
    /**
     * Unlike the other observers, this stream emits a nullable pair of a String and a Boolean, so
     * collectors must handle null emissions.
     */
    fun observeInvitationChange(): SharedFlow<Pair<String, Boolean>?>
    fun observeFriendIntroStateChange(): SharedFlow<Unit>
    suspend fun followUser(id: String)
    suspend fun unfollowUser(id: String)
    suspend fun blockUser(userId: String)
    suspend fun unblockUser(userId: String)
    fun isFriend(userId: String): Boolean
    suspend fun deleteFriend(userId: String)
    /**
     * A null return means the count could not be produced, which is distinct from zero.
     */
    suspend fun getInviterCount(): Long?
    suspend fun getFriendLimit(): Int
    /**
     * Paging is driven by an opaque cursor. Passing null requests the first page. A null result is
     * separate from an empty list.
     */
    suspend fun fetchFriendshipList(
        type: FriendshipType,
        userId: String,
        gameId: String? = null,
        cursor: String? = null,
        pageSize: Int
    ): List<FriendshipData>?
    suspend fun createFriendInvitation(userId: String): StatusCodeResponse
    suspend fun rejectFriendInvitation(userId: String)
    suspend fun acceptFriendInvitation(userId: String): StatusCodeResponse
    suspend fun notifyFriendIntroStateChange()
    suspend fun getGamePlayers(gameId: String, cursor: String? = null, pageSize: Int = 20): List<FriendshipData>?
}
