/*
 * Rebuilds the loaded game list so that each game carries its current status from the view model's
 * installStatusMap, then pushes the result back through setState.
 */
package app.ui.screens

import app.compose2.MultiCaseFunction1
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel
import kotlin.collections.ArrayList

class OXOPlayStatusRefresher(val viewModel: OXOPlayViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.state.value
        val loadedGames = state.games
        val collection = ArrayList<OXOPlayGameUiModel>(if (loadedGames is Collection<*>) loadedGames.size else 10)
        for (it in loadedGames) {
            val id = it.game.gameId
            // Games with no map entry are kept unchanged, and the list order is preserved.
            collection.add(viewModel.installStatusMap[id]?.let { status ->
                it.copy(installStatus = status)
            } ?: it)
        }
        this.viewModel.setState(MultiCaseFunction1(collection, 6))
    }
}
