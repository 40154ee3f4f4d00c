/*
 * Runs one bottom-sheet action chosen by the case number fixed at construction. The action is
 * launched on the given scope, so invoke returns before the sheet moves.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction2(
    val state: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : Function0<Unit> {
  override operator fun invoke() {
    when (state) {
      0 -> {
        scope.launch { sheetState.expand() }
      }
      1 -> {
        // The event is logged before launch, so it is recorded even if the expansion is cancelled.
        Analytics.logLeaderboardLoginScreen()
        scope.launch { sheetState.expand() }
      }
      2 -> {
        scope.launch { sheetState.collapse() }
      }
      else -> {
        scope.launch { sheetState.expand() }
      }
    }
  }
}
