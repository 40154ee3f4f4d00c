/*
 * Runs a callback and then expands a bottom sheet in the given scope, packaged as a plain () ->
 * Unit.
 */
package app.resume.detail

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the action, then updates the sheet state.
 */
class SheetShowAction(
    private val onAction: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        onAction()
        // expand suspends, so it is launched only after onAction has returned.
        scope.launch { sheetState.expand() }
    }
}
