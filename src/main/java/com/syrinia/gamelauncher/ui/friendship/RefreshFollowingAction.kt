/*
 * Refreshes the following list through the view model only when followingLoadState is non-null,
 * and does nothing when it is null.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

class RefreshFollowingAction(private val viewModel: FriendshipViewModel) :
        suspend (FriendshipPaginator) -> Unit {
    override suspend fun invoke(paginator: FriendshipPaginator) {
        if (viewModel.state.value.followingLoadState != null) {
            viewModel.refresh(FriendshipType.Following)
        }
    }
}
