/*
 * A no-argument callback that starts one of two coroutine blocks on the captured sheet state in
 * the given scope; each call launches a new coroutine and returns without waiting for it.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.CollapseSheetActionC
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.CollapseSheetLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a sheet action in [scope]; [kind] selects which one.
 */
class LaunchSheetAction(
    private val kind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 selects CollapseSheetActionC; every other value, not just 1, selects
        // CollapseSheetLambda.
        when (kind) {
            0 -> scope.launch(block = CollapseSheetActionC(sheetState))
            else -> scope.launch(block = CollapseSheetLambda(sheetState))
        }
    }
}
