package app.ui.lambdas5

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet actions launched in [scope]. Each instance handles
 * one use site based on [kind].
 *
 * Kinds:
 * 0: post item login sheet; logs the login click.
 * 1: history screen login sheet; logs the login click.
 * 2: launcher screen game disabled sheet.
 * else: screenshot list AI cut intro sheet.
 */
class SheetLauncher(
    val kind: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                Analytics.logClickLogin()
                // The click is logged before the coroutine starts, so it is recorded even if the
                // expand is cancelled.
                scope.launch { sheetState.expand() }
            }
            1 -> {
                Analytics.logClickLogin()
                scope.launch { sheetState.expand() }
            }
            // Kinds 2 and above only collapse the sheet and log nothing.
            2 -> scope.launch { sheetState.collapse() }
            else -> scope.launch { sheetState.collapse() }
        }
        // Returns at once; the sheet moves later in scope.
        return Unit
    }
}
