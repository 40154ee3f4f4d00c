/*
 * Coordinates friend and follow actions between the user and game APIs, a local friendship cache
 * and cached user profiles. Each mutating call hits the API first; only if that returns does it
 * update the cache, emit change events and refresh the session user and affected profiles. List
 * fetches record each returned user's friend or follow state in the cache and warm game info for
 * games those users are playing or recently played. Block-list and friend-limit queries go to the
 * app config, and observers read change events from the cache's channels and two local shared
 * flows.
 */
package com.syrinia.gamelauncher.ui.friendship.repo

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.StatusCodeResponse
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.friendship.FriendshipCache
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class FriendshipRepoImpl @Inject constructor(
    private val userApi: UserApi,
    private val gameApi: GameApi,
    private val cache: FriendshipCache,
    private val gameRepo: GameRepo,
    private val appConfig: AppConfig,
    private val userSession: UserSession,
    private val userRepo: UserRepo,
    private val friendshipCache: FriendshipCache,
    private val userStore: Store<String, UserProfile>
) : FriendshipRepo {

    /**
     * Each pair holds a user id and true for an accepted or false for a rejected invitation. With
     * no replay, an event emitted while nobody collects is lost, and the one extra buffer slot
     * lets emit return without waiting on a slow collector.
     */
    private val invitationFlow: MutableSharedFlow<Pair<String, Boolean>> =
        MutableSharedFlow(extraBufferCapacity = 1)

    private val friendIntroFlow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun observeInvitationChange(): SharedFlow<Pair<String, Boolean>> =
        invitationFlow.asSharedFlow()

    override fun observeFriendCacheChange(): SharedFlow<Unit> = cache.friendUpdateChannel

    override fun observeFollowingCacheChange(): SharedFlow<Unit> = cache.followingUpdateChannel

    /**
     * The three launched updates run concurrently and coroutineScope waits for all of them. A
     * failure in any one cancels the others and is rethrown to the caller, unlike the refreshes in
     * acceptFriendInvitation and deleteFriend, which are wrapped in runSuspendCatching.
     */
    override suspend fun followUser(id: String) {
        userApi.followUser(id)
        coroutineScope {
            launch {
                friendshipCache.updateFollowing(id, true)
            }
            launch {
                userSession.refreshUserMe()
            }
            launch {
                userStore.clear(id)
            }
        }
    }

    override suspend fun unfollowUser(id: String) {
        userApi.unfollowUser(id)
        coroutineScope {
            launch {
                friendshipCache.updateFollowing(id, false)
            }
            launch {
                userSession.refreshUserMe()
            }
            launch {
                userStore.clear(id)
            }
        }
    }

    override suspend fun createFriendInvitation(userId: String): StatusCodeResponse {
        val resp = userApi.createInvitation(userId)
        // A body, if present, decides the result whatever the HTTP status. A success with no body
        // maps to OK, and a failure with no body maps to UNKNOWN.
        return if (resp.isSuccessful) {
            resp.body() ?: StatusCodeResponse.OK
        } else {
            resp.body() ?: StatusCodeResponse.UNKNOWN
        }
    }

    override suspend fun acceptFriendInvitation(userId: String): StatusCodeResponse {
        val resp = userApi.acceptInvitation(userId)
        val statusCode = if (resp.isSuccessful) {
            resp.body() ?: StatusCodeResponse.OK
        } else {
            resp.body() ?: StatusCodeResponse.UNKNOWN
        }

        // Side effects run only for an ok status. Refresh failures are captured and dropped, so a
        // successful accept still returns its status code.
        if (statusCode.ok) {
            cache.updateFriend(userId, true)
            invitationFlow.emit(Pair(userId, true))
            runSuspendCatching { userSession.refreshUserMe() }
            runSuspendCatching { userRepo.fetchUser(userId) }
        }

        Timber.d("acceptFriendInvitation: $statusCode, code ${statusCode.code}")

        return statusCode
    }

    override suspend fun rejectFriendInvitation(userId: String) {
        // If deleteInvitation throws, no rejection event is emitted. No cache entry changes here.
        userApi.deleteInvitation(userId)
        invitationFlow.emit(Pair(userId, false))
    }

    override suspend fun deleteFriend(userId: String) {
        userApi.deleteFriend(userId)
        // The friend flag is cleared before the refreshes. Because clearUser and fresh share one
        // runSuspendCatching block, a throw from clearUser skips the store refresh.
        cache.updateFriend(userId, false)
        runSuspendCatching { userSession.refreshUserMe() }
        runSuspendCatching {
            userRepo.clearUser(userId)
            userStore.fresh(userId)
        }
    }

    override suspend fun getInviterCount(): Long {
        return userApi.getInvitersTotal()
    }

    override fun isFriend(userId: String): Boolean {
        return cache.isFriend(userId)
    }

    override fun isFollowing(userId: String): Boolean {
        return cache.isFollowing(userId)
    }

    override suspend fun fetchFriendshipList(
        type: FriendshipType,
        userId: String,
        gameId: String?,
        cursor: String?,
        pageSize: Int
    ): List<FriendshipData> {
        // Friend lists ignore cursor, pageSize and gameId and return whatever getFriends yields in
        // one call.
        return when (type) {
            FriendshipType.Friend -> loadFriends(userId)
            FriendshipType.Following -> loadFollowingList(userId, pageSize, cursor, gameId)
            FriendshipType.Fans -> loadFansList(userId, pageSize, cursor, gameId)
        }
    }

    override suspend fun getGamePlayers(
        gameId: String,
        cursor: String?,
        pageSize: Int
    ): List<FriendshipData> {
        val playerList = gameApi.fetchGamePlayers(
            gameId = gameId,
            pageSize = pageSize,
            cursor = cursor
        )
        playerList.forEach {
            // A null isFollowing throws IllegalArgumentException and aborts the call, leaving
            // entries already processed written to the cache.
            cache.updateFollowing(it.userId, requireNotNull(it.isFollowing))
        }
        return playerList
    }

    private suspend fun loadFollowingList(
        userId: String,
        size: Int,
        cursor: String?,
        gameId: String?
    ): List<FriendshipData> {
        val followingData = userApi.getFollowingList(
            targetUserId = userId,
            pageSize = size,
            cursor = cursor,
            gameId = gameId
        )
        followingData.forEach {
            cache.updateFollowing(it.userId, requireNotNull(it.isFollowing))
        }

        // prefetch game info
        prefetchPlayingGames(followingData)
        return followingData
    }

    private suspend fun loadFansList(
        userId: String,
        size: Int,
        cursor: String?,
        gameId: String?
    ): List<FriendshipData> {
        val fansData = userApi.getFansList(
            targetUserId = userId,
            pageSize = size,
            cursor = cursor,
            gameId = gameId
        )
        fansData.forEach {
            cache.updateFollowing(it.userId, requireNotNull(it.isFollowing))
        }

        // prefetch game info
        prefetchPlayingGames(fansData)
        return fansData
    }

    private suspend fun loadFriends(
        userId: String
    ): List<FriendshipData> {
        val friendsData = userApi.getFriends(
            targetUserId = userId
        )
        friendsData.forEach {
            cache.updateFriend(it.userId, true)
        }

        // prefetch game info
        prefetchPlayingGames(friendsData)
        return friendsData
    }

    private suspend fun prefetchPlayingGames(friendsData: List<FriendshipData>) {
        // Both ids per entry are collected with nulls dropped, and duplicates are kept. For
        // example, one entry playing A with recent B and another with only recent A give [A, B,
        // A], so A is requested twice.
        val gameIds = mutableListOf<String>()
        friendsData.forEach {
            gameIds.addAll(
                listOfNotNull(
                    it.playingGameId,
                    it.recentPlayingGameId
                )
            )
        }
        gameIds.asFlow()
            .flatMapMerge(4) {
                flow {
                    emit(
                        runSuspendCatching { gameRepo.getGameInfo(it) }
                    )
                }
            }
            .collect()
    }

    override fun isUserBlocked(userId: String) = appConfig.isUserBlocked(userId)

    override suspend fun blockUser(userId: String) {
        appConfig.addUserToBlockList(userId)
    }

    override suspend fun unblockUser(userId: String) {
        appConfig.removeUserFromBlockList(userId)
    }

    override suspend fun getFriendLimit(): Int {
        return appConfig.getFriendLimit()
    }

    override suspend fun notifyFriendIntroStateChange() {
        // With one buffer slot and no replay, a notification sent while no observer is collecting
        // is dropped.
        friendIntroFlow.emit(Unit)
    }

    override fun observeFriendIntroStateChange(): SharedFlow<Unit> {
        return friendIntroFlow.asSharedFlow()
    }
}

// Like runCatching, but rethrows cancellation of the caller; timeouts become failures.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation of the calling coroutine working. Catching it as a failure
        // would let the caller continue after it was cancelled.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
