/*
 * Packs seven no-argument callbacks into one class. kind selects the branch, and first and second
 * are two captured values cast to that branch's types. Most branches forward a captured value to a
 * captured lambda or update a MutableState. Kind 6 and above instead converts an integer state to
 * Dp through a captured Density, so the result is not always Unit. A mismatched kind and value
 * type fails with ClassCastException only when the callback is invoked.
 */
package ui.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.wrappers.DoubleInvoke
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel

class MultiCallback0(
    val kind: Int,
    private val second: Any?,
    private val first: Any?,
) : () -> Any? {
    /**
     * Takes first and second in the reverse order of the primary constructor, so here first must
     * be a Function0.
     */
    constructor(first: Function0<*>, second: Any?, kind: Int) : this(kind, second, first)

//    A_{MultiCallback0,1} -> {()->Unit, MutableState<Boolean>}
//    A_{MultiCallback0,2} -> {(UserItemUiModel)->Unit, UserItemUiModel}
//    A_{MultiCallback0,3} -> {(String)->Unit, OXOPlayGameUiModel}
//    A_{MultiCallback0,4} -> {(AICutOngoingModel)->Unit, MutableState<AICutOngoingModel?>}
//    A_{MultiCallback0,5} -> {()->Unit, ()->Unit}
//    A_{MultiCallback0,6} -> {MutableIntState, Density}
    override fun invoke(): Any? = when (kind) {
        // Wraps first in DoubleInvoke with argument 1 and hands that wrapper to second, which must
        // accept a () -> Unit.
        0 -> (second as (() -> Unit) -> Unit)(DoubleInvoke(first as () -> Unit, 1) as () -> Unit)
        1 -> {
            (second as MutableState<Boolean>).value = true
            (first as () -> Unit).invoke()
            Unit
        }
        2 -> (second as (UserItemUiModel) -> Unit).invoke(first as UserItemUiModel)
        3 -> (second as (String) -> Unit).invoke((first as OXOPlayGameUiModel).game.gameId)
        // The cut id is logged even when the state holds null; in that case null goes to the
        // logger and the callback is skipped.
        4 -> {
            val pendingItem = first as MutableState<AICutOngoingModel?>
            Analytics.logClickFailHighlight(pendingItem.value?.cutId?.toString())
            val cutModel = pendingItem.value
            if (cutModel != null)
                (second as (AICutOngoingModel) -> Unit).invoke(cutModel)
            Unit
        }
        // Runs first before second, and the result is whatever second returns.
        5 -> run {
            (first as () -> Unit).invoke()
            (second as () -> Unit).invoke()
        }

        else -> with(second as Density) {
            (first as MutableIntState).intValue.toDp()
        }
    }

}
