/*
 * Adapts a callback taking a game id and name into a coroutine launch. Each call starts
 * OpenGameProfileAction in the given scope with both bottom sheet states, the navigator, the id
 * and name, and the dialog flag.
 */
package app.callbacks5

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.record.OpenGameProfileAction
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CutGameConfirmHandler(
    private val scope: CoroutineScope,
    private val cutIntroState: BottomSheetState,
    private val cutTutorialState: BottomSheetState,
    private val navigator: RecordingListNavigator,
    private val showCutSupportedGameDialog: MutableState<Boolean>
) : (String, String) -> Unit {
    /**
     * The call returns at once, and the action runs later in scope.
     */
    override fun invoke(gameId: String, gameName: String) {
        scope.launch(block = OpenGameProfileAction(cutIntroState, cutTutorialState, navigator, gameId, gameName, showCutSupportedGameDialog))
    }
}
