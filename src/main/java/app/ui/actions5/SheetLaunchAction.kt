package app.ui.actions5

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a bottom sheet state change in [scope]; [kind] selects which one.
 */
class SheetLaunchAction(
    private val kind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // kind 0 expands, any other value collapses; the change runs in scope after invoke
        // returns.
        when (kind) {
            0 -> { scope.launch { sheetState.expand(); } }
            else -> { scope.launch { sheetState.collapse(); } }
        }
    }
}
