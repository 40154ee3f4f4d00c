/*
 * Per-user friend and following flags, with Unit flows that signal updates so collectors re-read
 * the flags.
 */
package com.syrinia.core_repo.friendship

import kotlinx.coroutines.flow.SharedFlow

interface FriendshipCache {
    fun isFriend(userId: String): Boolean
    fun isFollowing(userId: String): Boolean
    fun updateFriend(userId: String, isFriend: Boolean)
    fun updateFollowing(userId: String, following: Boolean)
    val followingUpdateChannel: SharedFlow<Unit>
    val friendUpdateChannel: SharedFlow<Unit>
}
