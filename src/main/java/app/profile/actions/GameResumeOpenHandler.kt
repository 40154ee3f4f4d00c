/*
 * Starts collapsing the bottom sheet and forwards the game resume model and user id to the open
 * action.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameResumeOpenHandler(
    coroutineScope: CoroutineScope,
    action: (GameResumeUiModel, String) -> Unit,
    bottomSheetState: BottomSheetState
) : (GameResumeUiModel, String) -> Unit {

    val scope = coroutineScope
    val onOpenGameResume = action
    val sheetState = bottomSheetState

    override fun invoke(model: GameResumeUiModel, userId: String) {
        scope.launch { sheetState.collapse() }
        // Runs right after the collapse is launched, before the sheet has finished closing.
        onOpenGameResume(model, userId)
    }
}
