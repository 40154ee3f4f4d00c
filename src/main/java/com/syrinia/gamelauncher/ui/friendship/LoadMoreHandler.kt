/*
 * Asks the view model to load more items for the given friendship list type.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

class LoadMoreHandler(
    private val viewModel: FriendshipViewModel
) : Function1<FriendshipType, Unit> {
    override operator fun invoke(type: FriendshipType) {
        viewModel.loadMore(type = type)
    }
}
