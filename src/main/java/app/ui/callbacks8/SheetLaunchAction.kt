/*
 * Launches one bottom-sheet action in the captured scope: SheetExpandOnTap for kind 0,
 * CollapseSheetSuspend for kind 1, and CollapseSheetAction for any other kind.
 */
package app.ui.callbacks8

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.SheetExpandOnTap
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.CollapseSheetSuspend
import com.syrinia.gamelauncher.ui.screen_recorder.record.CollapseSheetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction(val sheetKind: Int, val sheetState: BottomSheetState, val scope: CoroutineScope) : Function0<Unit> {
    override fun invoke() {
        when (sheetKind) {
            // Each branch starts a new coroutine and returns at once, so invoke never waits for
            // the sheet to move.
            0 -> scope.launch { SheetExpandOnTap(sheetState) }
            1 -> scope.launch { CollapseSheetSuspend(sheetState) }
            else -> scope.launch { CollapseSheetAction(sheetState) }
        }
    }
}
