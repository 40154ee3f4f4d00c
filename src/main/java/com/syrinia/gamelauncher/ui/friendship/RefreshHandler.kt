/*
 * Asks the view model to refresh the list of the given friendship type.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

class RefreshHandler(
    private val viewModel: FriendshipViewModel
) : Function1<FriendshipType, Unit> {
    override operator fun invoke(type: FriendshipType) {
        viewModel.refresh(type = type)
    }
}
