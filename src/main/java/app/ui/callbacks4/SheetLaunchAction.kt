/*
 * Acts as a no-argument action that collapses or expands a bottom sheet in the given scope, chosen
 * by kind.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction(
    private val kind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Kind 0 only collapses. Every other kind logs the VIP click before expanding.
        when (kind) {
            0 -> scope.launch { sheetState.collapse() }
            else -> {
                Analytics.logClickVipScreenRecorder()
                scope.launch { sheetState.expand() }
            }
        }
    }
}
