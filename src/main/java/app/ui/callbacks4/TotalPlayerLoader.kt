/*
 * Fetches a game's total player count; GameProfileLoader treats a null result as 0.
 */
package app.ui.callbacks4

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel

class TotalPlayerLoader(
    private val viewModel: GameProfileViewModel,
    private val gameId: String
) {

    suspend fun load() = viewModel.gameTotalPlayerRepo.getTotalPlayer(gameId)
}
