/*
 * Tells the view model which friendship list type is now the current page.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

class PageChangedHandler(
    private val viewModel: FriendshipViewModel
) : Function1<FriendshipType, Unit> {
    override operator fun invoke(type: FriendshipType) {
        viewModel.onPageChanged(type = type)
    }
}
