/*
 * Wraps PlayersViewModel.onLoadMore as a no-argument function value to pass as a callback.
 */
package com.syrinia.gamelauncher.ui.game_players

class LoadMoreFunction(
  private val viewModel: PlayersViewModel
): Function0<Unit> {
  override fun invoke() {
    viewModel.onLoadMore()
  }
}
