/*
 * Maps a settled pager position to its tab type and records one analytics screen view named for
 * that tab.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.ImmutableList

// Analytics responsibility only
internal class ScreenViewLogger(
    private val types: ImmutableList<FriendshipType>
) {
    /**
     * toInt truncates the position to index types, so 2.0 reads types[2].
     */
    suspend fun log(pageOffset: Float) {
        when (types[pageOffset.toInt()]) {
            FriendshipType.Friend -> Analytics.logScreenView("friend_list")
            FriendshipType.Following -> Analytics.logScreenView("followplayers")
            FriendshipType.Fans -> Analytics.logScreenView("fansplayers")
        }
    }
}
