/*
 * Handles a game pick, given as id and name, by launching a coroutine in the given scope that
 * hides the dialog, collapses the bottom sheet and then reports the pick.
 */
package app.reels.highlight

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCutGameSelected(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val onSelect: (String, String) -> Unit,
    private val showDialog: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(gameId: String, gameName: String) {
        scope.launch {
            showDialog.value = false
            // onSelect runs only after collapse returns, inside the same coroutine.
            sheetState.collapse()
            onSelect(gameId, gameName)
        }
    }
}
