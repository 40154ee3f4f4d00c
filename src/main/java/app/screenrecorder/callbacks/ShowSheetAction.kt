/*
 * Wraps a bottom sheet's state and a coroutine scope into a no-argument action. Each call launches
 * one new coroutine built around that sheet state, so repeated calls start separate coroutines,
 * and cancelling the scope stops any still running.
 */
package app.screenrecorder.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.user.invite.InviteSheetEffect
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoSheetEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val mode: Int,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Mode selects the sheet: 0 screenshot actions, 1 invite, otherwise activity info.
        when (mode) {
            0 -> scope.launch(block = ExpandSheetEffect(sheetState))
            1 -> scope.launch(block = InviteSheetEffect(sheetState))
            else -> scope.launch(block = ActivityInfoSheetEffect(sheetState))
        }
    }
}
