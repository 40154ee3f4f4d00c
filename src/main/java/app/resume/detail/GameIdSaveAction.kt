/*
 * Save handler for the game ID sheet: reports the entered ID, then closes the sheet.
 */
package app.resume.detail

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GameIdSaveAction(
    val gameIdState: MutableState<String?>,
    val sheetState: BottomSheetState,
    val onGameIdSaved: (String) -> Unit,
    val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // A null value is reported as an empty string.
        val gid = gameIdState.value.orEmpty()
        onGameIdSaved(gid)
        // collapse suspends, so it runs in the supplied scope after onGameIdSaved has already
        // returned.
        scope.launch {
            sheetState.collapse()
        }
    }
}
