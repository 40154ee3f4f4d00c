/*
 * Starts collapsing the bottom sheet and hands the tapped game to the game click callback.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameClickHandler(
    bottomSheetState: BottomSheetState,
    gameClickLambda: (GameInfo) -> Unit,
    coroutineScope: CoroutineScope
) : (GameInfo) -> Unit {

    val sheetState = bottomSheetState
    val onGameClick = gameClickLambda
    val scope = coroutineScope

    override fun invoke(game: GameInfo) {
        // Collapsing is only launched, so the callback runs right away without waiting for the
        // sheet to close.
        scope.launch { sheetState.collapse() }
        onGameClick(game)
    }
}
