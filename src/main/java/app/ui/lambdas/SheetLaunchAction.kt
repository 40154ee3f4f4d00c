/*
 * A click handler that launches a bottom-sheet coroutine in the captured scope. Kind 0 launches
 * ExpandBottomSheetCoroutine, kind 1 launches CollapseChatroomSheet, and any other kind launches
 * CollapseGameListSheet, each bound to the same sheet state.
 */
package app.ui.lambdas

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.chat.chat_entry.ExpandBottomSheetCoroutine
import com.syrinia.gamelauncher.ui.chat.chatroom.CollapseChatroomSheet
import com.syrinia.gamelauncher.ui.forum.community.CollapseGameListSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction(
    val kind: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The login click is logged synchronously before launch, so it is recorded even if
                // the scope is already cancelled and the coroutine never runs.
                Analytics.logClickLogin()
                scope.launch(block = ExpandBottomSheetCoroutine(sheetState, null))
            }

            1 -> {
                scope.launch(block = CollapseChatroomSheet(sheetState, null))
            }

            else -> {
                scope.launch(block = CollapseGameListSheet(sheetState, null))
            }
        }
    }
}
