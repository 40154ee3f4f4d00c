/*
 * Takes a game selection as an id and a name, and hands it to CollapseAndOpenGameProfile together
 * with the captured tutorial sheet state, navigator and dialog flag.
 */
package app.ui.aicutlist

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.CollapseAndOpenGameProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CutSupportedGameSelectHandler(
    private val scope: CoroutineScope,
    private val cutTutorialState: BottomSheetState,
    private val navigator: AICutListNavigator,
    private val showCutSupportedGameDialog: MutableState<Boolean>,
) : Function2<String, String, Unit> {
    /**
     * Each call launches its own coroutine on the captured scope and returns at once, so repeated
     * calls can run the sequence more than once at the same time.
     */
    override fun invoke(gameId: String, gameName: String) {
        scope.launch {
            CollapseAndOpenGameProfile(cutTutorialState, navigator, gameId, gameName, showCutSupportedGameDialog)
        }
    }
}
