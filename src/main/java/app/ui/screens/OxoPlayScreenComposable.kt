/*
 * Forwards the view state and its seven callbacks, in declaration order, to OXOPlayScreen. The
 * order matters because onGameClick, onInfoClick and onBackClick share one type, so swapping them
 * would compile yet wire the wrong action.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayScreen
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState

@Composable
fun OxoPlayScreenComposable(
    state: OXOPlayViewState,
    onStart: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onMediaClick: (GameInfo, Int) -> Unit,
    onRetry: () -> Unit,
    onPlay: () -> Unit,
    onInfoClick: (GameInfo) -> Unit,
    onBackClick: (GameInfo) -> Unit,
) {
    OXOPlayScreen(
        state,
        onStart,
        onGameClick,
        onMediaClick,
        onRetry,
        onPlay,
        onInfoClick,
        onBackClick,
    )
}
