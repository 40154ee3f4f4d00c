package com.syrinia.core_repo.friendship

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FriendshipCacheImpl @Inject constructor() : FriendshipCache {
    private val friendStatus = ConcurrentHashMap<String, Boolean>()
    private val followingStatus = ConcurrentHashMap<String, Boolean>()
    /**
     * With DROP_OLDEST and one slot, tryEmit never fails. A burst of updates collapses into one
     * pending signal, which loses nothing because the signal carries no data.
     */
    private val followingUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val friendUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * An id never updated reads as false, the same as an explicit false.
     */
    override fun isFriend(userId: String): Boolean = friendStatus[userId] == true
    override fun isFollowing(userId: String): Boolean = followingStatus[userId] == true
    override fun updateFriend(userId: String, isFriend: Boolean) {
        // The map write comes before the emit, so collectors that re-read see the new value. Only a
        // change is signalled: a list load writes what it read, and a collector that reloads that
        // list on a signal would otherwise reload it for ever.
        if (friendStatus.put(userId, isFriend) != isFriend) friendUpdates.tryEmit(Unit)
    }
    override fun updateFollowing(userId: String, following: Boolean) {
        if (followingStatus.put(userId, following) != following) followingUpdates.tryEmit(Unit)
    }
    override val followingUpdateChannel: SharedFlow<Unit> = followingUpdates.asSharedFlow()
    override val friendUpdateChannel: SharedFlow<Unit> = friendUpdates.asSharedFlow()
}
