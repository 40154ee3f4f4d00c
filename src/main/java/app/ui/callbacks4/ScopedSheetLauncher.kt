package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapses a bottom sheet from the given scope.
 * [kind] 0 is the game profile sheet, any other value the launcher sorting sheet.
 */
class ScopedSheetLauncher(
    val kind: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : Function0<Unit> {
    /**
     * The collapse runs as a coroutine in scope, so invoke returns before the sheet has finished
     * collapsing.
     */
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { sheetState.collapse() }
            else -> scope.launch { sheetState.collapse() }
        }
    }
}
