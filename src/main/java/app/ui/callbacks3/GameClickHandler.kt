/*
 * Handles a one-argument click by kind. Kinds 0 and 1 forward a GameInfo to the callback and then
 * launch a sheet block. Any other kind treats the callback as profile view state and the argument
 * as an action, running it only for a credential user. Each kind returns Unit.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetLambda1
import com.syrinia.gamelauncher.ui.forum.reels.comment.CollapseSheetTask
import com.syrinia.gamelauncher.ui.user.ExpandSheetOnShow
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameClickHandler(
    private val callback: Any,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(gameInfo: Any): Any {
        when (kind) {
            0 -> {
                (callback as (GameInfo) -> Unit)(gameInfo as GameInfo)
                scope.launch(block = CollapseSheetLambda1(sheetState))
            }
            1 -> {
                (callback as (GameInfo) -> Unit)(gameInfo as GameInfo)
                scope.launch(block = CollapseSheetTask(sheetState))
            }
            else -> {
                val uiState = callback as UserProfileViewState
                val action = gameInfo as () -> Unit
                if (uiState.userState.isCredentialUser()) {
                    action.invoke()
                } else {
                    scope.launch(block = ExpandSheetOnShow(sheetState))
                }
            }
        }
        return Unit
    }
}
