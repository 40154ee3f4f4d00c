package ui.callbacks

import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Changes a bottom sheet's state in [scope]; the change depends on [kind]. */
class SheetLauncher(
    val kind: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 and 1 both expand and any other kind collapses. The suspending call runs in a
        // coroutine on scope, so invoke returns at once.
        when (kind) {
            0 -> scope.launch {
                sheetState.expand()
            }
            1 -> scope.launch {
                sheetState.expand()
            }
            else -> scope.launch {
                sheetState.collapse()
            }
        }
    }
}
