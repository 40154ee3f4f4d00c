/*
 * Expands or collapses a bottom sheet by caseIndex: 0, 1 and 3 expand, while 2 and any other value
 * collapse.
 */
package app.callbacks3

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchLambda(
    private val caseIndex: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // Each call starts a separate coroutine in scope and returns without waiting; a later
            // call does not cancel an earlier one.
            0 -> scope.launch { sheetState.expand() }
            1 -> scope.launch { sheetState.expand() }
            2 -> scope.launch { sheetState.collapse() }
            3 -> scope.launch { sheetState.expand() }
            else -> scope.launch { sheetState.collapse() }
        }
    }
}
