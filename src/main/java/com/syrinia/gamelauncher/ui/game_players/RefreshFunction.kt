/*
 * Wraps PlayersViewModel.onRefresh as a no-argument function value.
 */
package com.syrinia.gamelauncher.ui.game_players

class RefreshFunction(
  private val viewModel: PlayersViewModel,
): Function0<Unit> {
  override fun invoke() {
    viewModel.onRefresh()
  }
}
