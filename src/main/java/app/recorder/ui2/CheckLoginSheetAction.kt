/*
 * Each invoke wraps code 3, the scope and the subscription sheet state in a ClickActionRunner and
 * hands it to checkLoginBeforeAction.
 */
package app.recorder.ui2

import app.ui.lambdas5.ClickActionRunner
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class CheckLoginSheetAction(
    private val subscriptionSheetState: BottomSheetState,
    private val checkLoginBeforeAction: (ClickActionRunner) -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        checkLoginBeforeAction(ClickActionRunner(3, scope, subscriptionSheetState))
    }
}
