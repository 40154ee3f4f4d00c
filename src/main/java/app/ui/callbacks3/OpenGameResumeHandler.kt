/*
 * Forwards a game resume and a user id to onOpenGameResume, then launches a coroutine in the scope
 * built around the sheet state. Kind 0 uses CollapseSheetLambda3 and any other kind uses
 * CollapseReplySheet.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetLambda3
import com.syrinia.gamelauncher.ui.forum.reels.comment.CollapseReplySheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenGameResumeHandler(
    private val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int
) : (GameResumeUiModel, String) -> Unit {
    override fun invoke(gameResume: GameResumeUiModel, userId: String) {
        when (kind) {
            0 -> {
                // The callback always runs before the launch, and invoke returns without waiting
                // for the launched coroutine.
                onOpenGameResume(gameResume, userId)
                scope.launch(block = { CollapseSheetLambda3(sheetState) })
            }
            else -> {
                onOpenGameResume(gameResume, userId)
                scope.launch(block = { CollapseReplySheet(sheetState)() })
            }
        }
    }
}
