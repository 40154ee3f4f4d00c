/*
 * Decides what a launch click does, checking cases in order: web games go to onAuthRequired with
 * the open action wrapped; games already in the launcher open directly; any other game expands the
 * prerequisites sheet in a new coroutine.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.game_profile.detail.expandBottomSheet
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.callbacks.ClickActionLambda

class GameLaunchClickHandler(
    private val state: GameProfileUiState,
    private val onAuthRequired: (Any?) -> Unit,
    private val onOpenGame: (GameInfo) -> Unit,
    private val scope: CoroutineScope,
    private val gamePrereqsSheetState: BottomSheetState,
) : (GameInfo) -> Unit {
    override fun invoke(gameInfo: GameInfo) {
        // The type check reads state.game, not the gameInfo argument, and throws
        // NullPointerException if state.game is null; a null isGameInLauncher counts as false and
        // falls through to the sheet.
        if (state.game!!.gameType == GameType.WebGame) {
            onAuthRequired(ClickActionLambda(3, onOpenGame, gameInfo))
        } else if (state.isGameInLauncher == true) {
            onOpenGame(gameInfo)
        } else {
            scope.launch(block = { expandBottomSheet(gamePrereqsSheetState) })
        }
    }
}
