/*
 * Refreshes the given model's fans or following paginator, chosen by type, and does nothing for
 * other types or while that paginator is still null.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

suspend fun FriendshipViewModel.refreshJob(
    type: FriendshipType,
    model: FriendshipViewModel
) {
    when (type) {
        FriendshipType.Fans -> {
            model.fansPaginator?.refresh()
        }
        FriendshipType.Following -> {
            model.followingPaginator?.refresh()
        }
        else -> {
        }
    }
}
