/*
 * Dispatches a refresh to the paginator that matches the given friendship type.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

internal suspend fun FriendshipViewModel.refreshFor(type: FriendshipType) {
    when (type) {
        FriendshipType.Friend -> friendPaginator.refresh()
        FriendshipType.Following -> {
            // This is null until the tag flow has emitted once, so an earlier refresh does
            // nothing; the early return skips the inviter fetch below.
            followingPaginator?.refresh()
            return
        }
        FriendshipType.Fans -> {
            fansPaginator?.refresh()
            return
        }
    }
    // 仅在刷新好友列表后重新拉取邀请人信息
    val (inviterList, inviterCount) = fetchInviterInfo()
    setState { copy(inviterList = inviterList, inviterCount = inviterCount) }
}
