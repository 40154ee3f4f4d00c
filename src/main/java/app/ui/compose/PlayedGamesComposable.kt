package app.ui.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.view.PlayedGames
import kotlinx.collections.immutable.ImmutableList

// Re-runs PlayedGames with the arguments captured at its last composition.
private class PlayedGamesComposable(
    private val playedGames: ImmutableList<Any?>,
    private val onItemClick: (Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list and callback are forwarded untouched, and elements are Any?, so no cast happens
        // here.
        PlayedGames(
            playedGames,
            onItemClick,
        )
    }
}
