/*
 * Runs one of four actions over a single captured value chosen by kind and returns what that
 * action yields. The results are an animation state's value, the result of AppUtils.openPlayStore,
 * a callback's result, or an array of name patterns.
 */
package app.callbacks6

import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogFragment
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingPaginator
import com.syrinia.gamelauncher.utils.AppUtils

class MultiActionLambda : () -> Any {
    private val captured: Any?
    // Selects which of the bundled actions this instance runs.
    private val kind: Int

    constructor(captured: Any?, kind: Int) {
        this.captured = captured
        this.kind = kind
    }

    override fun invoke(): Any = when (kind) {
        0 -> (captured as LottieAnimationState).value
        1 -> AppUtils.openPlayStore((captured as AppUpdateDialogFragment).requireContext())
        2 -> (captured as Function0<Unit>).invoke()
        else -> {
            // The order is fixed: the record pattern, then the optional highlight pattern, then
            // the game id. For example, includeHighlight true and gameId abc give oxo_record_%,
            // oxo_highlight_%, %abc%.
            val patterns = buildList {
                add("oxo_record_%")
                if ((captured as RecordingPaginator).includeHighlight) add("oxo_highlight_%")
                (captured as RecordingPaginator).gameId?.let {
                    add("%$it%")
                }
            }.toTypedArray()
            patterns
        }
    }
}
