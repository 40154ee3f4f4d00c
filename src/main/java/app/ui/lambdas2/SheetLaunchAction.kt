/*
 * Launches a sheet animation in the given scope on click. Kind 0 launches ExpandSheetEffect and
 * any other kind launches CollapseSheetAction, each built with the sheet state and null.
 */
package app.ui.lambdas2

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.chat.chatroom.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.CollapseSheetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction(
    kind: Int,
    sheetState: BottomSheetState,
    coroutineScope: CoroutineScope,
) : Function0<Unit> {
    val kind: Int = kind
    val coroutineScope: CoroutineScope = coroutineScope
    val sheetState: BottomSheetState = sheetState
    /**
     * invoke does not wait for the launched coroutine to finish.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                coroutineScope.launch(block = ExpandSheetEffect(sheetState, null))
            }
            else -> {
                coroutineScope.launch(block = CollapseSheetAction(sheetState, null))
            }
        }
    }
}
