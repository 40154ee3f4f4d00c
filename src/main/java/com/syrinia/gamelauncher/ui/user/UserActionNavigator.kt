/*
 * Declares the navigation callbacks a user screen calls to open friendship, invitation, reel
 * publishing, reel viewing and channel destinations; implementations decide how each is shown.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType

interface UserActionNavigator {
    fun openFriendship(userProfile: UserProfile, initialType: FriendshipType)
    fun openInvitation(userId: String)
    fun openReelPublisher()
    /**
     * Callers that omit sortType get NEWEST ordering.
     */
    fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType = ReelSortType.NEWEST
    )
    fun openChannel(channelId: String, channelName: String, userId: String)
}
