/*
 * Removes the game whose package id is stored in pendingCheckOXOGameState, then collapses the
 * game-disabled bottom sheet in a coroutine.
 */
package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.launcher.compose.CollapseSheetRetryEffect
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppRemoveAction(
    private val viewModel: LauncherViewModel,
    private val scope: CoroutineScope,
    private val pendingCheckOXOGameState: MutableState<String?>,
    private val gameDisabledSheetState: BottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // This is read at click time and may be null. It is passed on unchecked.
        val pendingPackageId = pendingCheckOXOGameState.value
        viewModel.onAppRemove(pendingPackageId)
        scope.launch {
            CollapseSheetRetryEffect(gameDisabledSheetState)
        }
    }
}
