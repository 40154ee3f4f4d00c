/*
 * Hands a chosen user item to the view model's deleteFriend, so UI code can hold deletion as a
 * plain function value.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class DeleteFriendHandler(
    private val viewModel: FriendshipViewModel
) : Function1<UserItemUiModel, Unit> {
    override operator fun invoke(model: UserItemUiModel) {
        viewModel.deleteFriend(userItem = model)
    }
}
