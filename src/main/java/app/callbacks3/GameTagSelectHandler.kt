/*
 * Callback for picking a game tag, called with a game id and name. Each call launches a coroutine
 * on the captured scope that runs OpenGameProfileAction with the sheet state, navigator, picked id
 * and name, and dialog state. invoke returns right after the launch, before that work completes.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.compose.ForumNavigator
import com.syrinia.gamelauncher.ui.forum.compose.OpenGameProfileAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameTagSelectHandler(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val navigator: ForumNavigator,
    private val dialogState: MutableState<Boolean>
) : (String, String) -> Unit {

    override fun invoke(gameId: String, gameName: String) {
        scope.launch {
            OpenGameProfileAction(sheetState, navigator, gameId, gameName, dialogState)
        }
    }
}
