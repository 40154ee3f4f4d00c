/*
 * Dispatches a no-argument click to one of five behaviours chosen by kind, recasting
 * checkLoginBeforeAction and payload to a different type in each branch. Kinds 0, 1, 2 and the
 * fallback pass something to checkLoginBeforeAction, while kind 3 launches a coroutine.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.ExpandSheetOnLoad
import app.ui.lambdas2.FlagSetterAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler(
    private val kind: Int,
    private val checkLoginBeforeAction: Any,
    private val payload: Any
) : () -> Unit {
    override fun invoke() {
        // Every kind outside 0 to 3 takes the else branch. Types are cast on each invoke, not at
        // construction, so a field holding the wrong type for its kind throws ClassCastException
        // only when clicked.
        when (kind) {
            0 -> {
                (checkLoginBeforeAction as (() -> Unit) -> Unit)(
                    DeferredCallbackAction(payload as () -> Unit, 0)
                )
            }
            1 -> {
                (checkLoginBeforeAction as (String) -> Unit)(payload as String)
            }
            2 -> {
                (checkLoginBeforeAction as (GameInfo) -> Unit)(
                    (payload as ReelModel).gameInfo
                )
            }
            3 -> {
                // The click is logged before the ExpandSheetOnLoad block is launched.
                Analytics.logClickCutIntroBanner()
                (checkLoginBeforeAction as CoroutineScope).launch(
                    block = ExpandSheetOnLoad(payload as BottomSheetState)
                )
            }
            else -> {
                (checkLoginBeforeAction as (() -> Unit) -> Unit)(
                    FlagSetterAction(payload as MutableState<Boolean>, 5)
                )
            }
        }
    }
}
