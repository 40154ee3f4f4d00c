/*
 * Passes a selected game tag, or null, on to the view model's onGameTagSelect as a function value.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag

class GameTagSelectHandler(
    private val viewModel: FriendshipViewModel
) : Function1<GameTag?, Unit> {
    override operator fun invoke(gameTag: GameTag?) {
        viewModel.onGameTagSelect(gameTag = gameTag)
    }
}
