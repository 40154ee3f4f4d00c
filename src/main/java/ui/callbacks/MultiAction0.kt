/*
 * Bundles four no-argument actions in one function object: kind picks the branch and first holds
 * the one captured value, cast to whatever that branch needs.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

class MultiAction0(val first: Any?, val kind: Int) : () -> Any? {
    /**
     * All branches return Unit: kinds 0 and 1 state it explicitly, and the others end in an
     * assignment or a Unit call. If first has the wrong type for its kind, the cast throws
     * ClassCastException.
     */
    override fun invoke() = when (kind) {
        //    A_{MultiAction0,0} -> {MutableState<Any?>} invoke-> {()->Unit}
        0 -> {
            (first as MutableState<Any?>).value = null
            Unit
        }
        //    A_{MultiAction0,1} -> {MutableState<Boolean>} invoke-> {()->Unit}
        1 -> {
            (first as MutableState<Boolean>).value = false
            Unit
        }
        //    A_{MultiAction0,2} -> {MutableState<Boolean>} invoke-> {()->Unit}
        2 -> Analytics.logClickSettingsOthers().let {
            (first as MutableState<Boolean>).value = true
        }
        // A_{MultiAction0,3} -> {()->Unit} invoke-> {()->Unit}
        else -> Analytics.logAllowBackgroundDetection().let {
            (first as () -> Unit).invoke()
        }
    }
}
