/*
 * Handles an install click. A credential user's click is logged and sent to the view model at
 * once. Anyone else has the game parked in pendingInstallGame while the login sheet opens.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstallGameHandler(
    private val viewModel: OXOPlayViewModel,
    private val scope: CoroutineScope,
    private val state: State<OXOPlayViewState>,
    private val pendingInstallGame: MutableState<GameInfo?>,
    private val loginSheetState: BottomSheetState,
) : (GameInfo) -> Unit {
    override fun invoke(info: GameInfo) {
        if (state.value.userState.isCredentialUser) {
            Analytics.logClickInstallGame(info.gameId)
            viewModel.installGame(info)
        } else {
            // Remember the game and ask the user to log in first.
            pendingInstallGame.value = info
            // Runs in scope, so invoke returns before the sheet finishes opening; a second click
            // before login replaces the parked game rather than queueing it.
            scope.launch { loginSheetState.expand() }
        }
    }
}
