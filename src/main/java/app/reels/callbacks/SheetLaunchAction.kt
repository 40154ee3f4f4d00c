package app.reels.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.reels.ExpandBottomSheetEffectAlt
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.ExpandSheetSuspend
import com.syrinia.gamelauncher.ui.screen_recorder.record.ExpandSheetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine on [scope] that acts on [sheetState]. [actionKind] selects
 * the screen the action belongs to: 0 for the reels action sheet, 1 for the AI cut
 * list tutorial sheet, anything else for the recording list tutorial sheet.
 */
internal class SheetLaunchAction(
    private val actionKind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Each branch starts its own coroutine and invoke returns before the sheet action
        // completes. Negative or unknown kinds fall through to the recording list sheet.
        when (actionKind) {
            0 -> scope.launch {
                ExpandBottomSheetEffectAlt(sheetState = sheetState)
            }
            1 -> scope.launch {
                ExpandSheetSuspend(sheetState = sheetState)
            }
            else -> scope.launch {
                ExpandSheetAction(sheetState = sheetState)
            }
        }
    }
}
