/*
 * Dispatches every call on caseIndex, casting both Any? arguments to the branch's types, so a
 * mismatched argument throws ClassCastException; index 0 rewrites the login flag, and any index
 * other than 0 or 1 counts.
 */
package app.lambdas3

import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlin.coroutines.CoroutineContext

// Holds several unrelated two-argument lambdas; caseIndex selects which one runs.
class SwitchingFunction2(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = first as VideoPlayerViewState
            run {
                val it = second as Boolean
                state.copy(subscriptionSheetState = state.subscriptionSheetState.copy(isUserLoggedIn = it))
            }
        }

        1 -> {
            first as GameResumeUiModel
            second as String
            Unit
        }

        else -> {
            val acc = first as Int
            second as CoroutineContext.Element
            // The element is ignored: starting from 0, three calls give 3.
            acc + 1
        }
    }
}
