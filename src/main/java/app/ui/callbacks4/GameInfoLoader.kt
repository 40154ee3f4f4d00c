package app.ui.callbacks4

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel

class GameInfoLoader(
    private val viewModel: GameProfileViewModel,
    private val gameId: String
) {
    /**
     * Fetches with false for the second argument and the view model's platform.
     */
    suspend fun load() = viewModel.gameRepo.getGameInfo(gameId, false, viewModel.platform)
}
