/*
 * Starts one of three sheet-related actions picked by kind. Kinds 0 and 1 launch a coroutine in
 * the given scope that expands a BottomSheetState, and kind 0 logs a login click first. Any other
 * kind passes a FollowClickAction built from the callback to a login-check function.
 */
package app.ui.lambdas5

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import app.ui.lambdas4.FollowClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetLauncher2(
    private val kind: Int,
    private val target: Any?,
    private val callback: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                val loginSheetState = callback as BottomSheetState
                Analytics.logClickLogin()
                // invoke returns as soon as the coroutine is launched, without waiting for expand
                // to finish.
                scope.launch { loginSheetState.expand() }
            }

            1 -> {
                val scope = target as CoroutineScope
                val friendIntroSheetState = callback as BottomSheetState
                scope.launch { friendIntroSheetState.expand() }
            }

            else -> {
                val checkLoginBeforeAction = target as Function1<FollowClickAction, Unit>
                val onClick = callback as Function0<Unit>
                // The callback is wrapped with kind 1 rather than called here, so
                // checkLoginBeforeAction decides whether it runs.
                checkLoginBeforeAction.invoke(FollowClickAction(onClick, 1))
            }
        }
    }
}
