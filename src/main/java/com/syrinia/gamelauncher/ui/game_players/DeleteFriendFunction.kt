/*
 * Adapts PlayersViewModel.deleteFriend into a one-argument function value that takes the user
 * item.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

class DeleteFriendFunction(
  private val viewModel: PlayersViewModel
): Function1<UserItemUiModel, Unit> {
  override fun invoke(item: UserItemUiModel) {
    viewModel.deleteFriend(item)
  }
}
