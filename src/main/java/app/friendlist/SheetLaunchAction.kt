/*
 * Acts on a bottom sheet after a click, with kind choosing which sheet effect is launched in scope
 * on the shared sheetState. Every branch launches a coroutine and returns Unit at once, so the
 * effect finishes after invoke has returned.
 */
package app.friendlist

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.friend.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.onboarding.ExpandBottomSheetAction
import com.syrinia.gamelauncher.ui.screen_recorder.record.ActionSheetCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLaunchAction(
    val kind: Int,
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                this.scope.launch {
                    ExpandSheetEffect(sheetState)
                }
            }
            1 -> {
                // Only kind 1 reports to Analytics, and it does so synchronously before its
                // coroutine starts.
                Analytics.logClickLogin()
                this.scope.launch {
                    ExpandBottomSheetAction(sheetState)
                }
            }
            else -> {
                // Any kind other than 0 or 1 runs ActionSheetCoroutine.
                this.scope.launch {
                    ActionSheetCoroutine(sheetState)
                }
            }
        }
        return Unit
    }
}
