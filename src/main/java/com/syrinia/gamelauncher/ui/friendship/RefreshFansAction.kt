/*
 * Refreshes the fans list through the view model only when fansLoadState is non-null, and does
 * nothing when it is null.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

class RefreshFansAction(private val viewModel: FriendshipViewModel) :
        suspend (FriendshipPaginator) -> Unit {
    override suspend fun invoke(paginator: FriendshipPaginator) {
        if (viewModel.state.value.fansLoadState != null) {
            viewModel.refresh(FriendshipType.Fans)
        }
    }
}
