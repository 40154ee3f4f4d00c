/*
 * Passes the view state, modifier, start and retry actions and the four game callbacks straight to
 * OXOPlayGameContent. Its parameter list and body match OxoPlayScreenContent exactly, so a change
 * to one does not reach the other.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameContent
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState

@Composable
fun OxoPlayScreenBody(
    state: OXOPlayViewState,
    modifier: Modifier,
    onStart: () -> Unit,
    onRetry: () -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onMediaClick: (GameInfo, Int) -> Unit,
    onBackClick: (GameInfo) -> Unit,
    onInstallClick: (GameInfo) -> Unit,
) {
    OXOPlayGameContent(
        state,
        modifier,
        onStart,
        onRetry,
        onGameClick,
        onMediaClick,
        onBackClick,
        onInstallClick,
    )
}
