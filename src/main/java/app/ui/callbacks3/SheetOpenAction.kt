/*
 * Launches a coroutine in the given scope around the sheet state, using CollapseSheetLambda4 for
 * kind 0 and CollapseSheetAction for any other kind; it calls no other callback.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetLambda4
import com.syrinia.gamelauncher.ui.forum.reels.comment.CollapseSheetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetOpenAction(
    private val kind: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch(block = { CollapseSheetLambda4(sheetState) })
            }
            else -> {
                scope.launch(block = { CollapseSheetAction(sheetState)() })
            }
        }
    }
}
