/*
 * Acts on one bottom sheet state by launching a coroutine on scope. Which sheet routine runs is
 * fixed by the action chosen at construction.
 */
package app.publish.wrappers

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.publish.ExpandSheetOnShowEffect
import com.syrinia.gamelauncher.ui.reels.publish.ExpandSheetCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that acts on the given bottom sheet state.
 */
class SheetActionLauncher(
    val action: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // Action 0 runs ExpandSheetOnShowEffect. Any other value, negative ones included, runs
        // ExpandSheetCoroutine. Each call starts a new coroutine.
        when (action) {
            0 -> {
                scope.launch {
                    ExpandSheetOnShowEffect(sheetState)
                }
            }

            else -> {
                scope.launch {
                    ExpandSheetCoroutine(sheetState)
                }
            }
        }
    }
}
