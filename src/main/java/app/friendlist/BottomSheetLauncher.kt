/*
 * Runs one of four functions when invoked, picked by arity. Each is called inside a new coroutine
 * launched on operandCount with the sheet state continuationLambdaComposer. invoke returns as soon
 * as the coroutine is launched and does not wait for it.
 */
package app.friendlist

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.friend.ExpandSheetLaunchEffect
import com.syrinia.gamelauncher.ui.player.ExpandBottomSheetOnStartLambda
import com.syrinia.gamelauncher.ui.user.ExpandSheetOnOpen
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.CollapseBottomSheetLambda3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetLauncher(
    val arity: Int,
    val continuationLambdaComposer: BottomSheetState,
    val operandCount: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            0 -> operandCount.launch { ExpandSheetLaunchEffect(continuationLambdaComposer) }
            1 -> operandCount.launch { ExpandBottomSheetOnStartLambda(continuationLambdaComposer) }
            2 -> {
                // The login click is logged synchronously, before the coroutine is launched.
                Analytics.logClickLogin()
                operandCount.launch { ExpandSheetOnOpen(continuationLambdaComposer) }
            }
            else -> operandCount.launch { CollapseBottomSheetLambda3(continuationLambdaComposer) }
        }
    }
}
