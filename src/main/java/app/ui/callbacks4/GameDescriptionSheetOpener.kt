/*
 * Expands a bottom sheet from a no-argument callback: when the captured flag is true, each call
 * launches a coroutine in the given scope that runs the expand task; otherwise the call does
 * nothing.
 */
package app.ui.callbacks4

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.expandBottomSheetTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the game description sheet when [condition] holds.
 */
class GameDescriptionSheetOpener(
    private val condition: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        if (condition) {
            scope.launch(block = { expandBottomSheetTask(sheetState) })
        }
    }
}
