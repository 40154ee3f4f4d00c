/*
 * When invoked, launches a coroutine on operandCount that calls one function with the sheet state
 * continuationLambdaComposer, picked by arity. It returns without waiting for that coroutine.
 * Arities 0 to 2 each select their own function, and every other value, negatives included, goes
 * to ExpandBottomSheetLambda2.
 */
package app.friendlist

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.friendship.friend.CollapseSheetEffect
import com.syrinia.gamelauncher.ui.highlight.edit.editor.SheetExpandOnShow
import com.syrinia.gamelauncher.ui.publish.CollapseSheetLambda2
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.ExpandBottomSheetLambda2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetOpener(
    val arity: Int,
    val continuationLambdaComposer: BottomSheetState,
    val operandCount: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            0 -> operandCount.launch { CollapseSheetEffect(continuationLambdaComposer) }
            1 -> operandCount.launch { SheetExpandOnShow(continuationLambdaComposer) }
            2 -> operandCount.launch { CollapseSheetLambda2(continuationLambdaComposer) }
            else -> operandCount.launch { ExpandBottomSheetLambda2(continuationLambdaComposer) }
        }
    }
}
