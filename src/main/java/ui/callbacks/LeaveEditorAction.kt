/*
 * Closes the leave-editor dialog and navigates up. A kind other than 0 first logs the leave-OK
 * click. Both paths clear the state before calling navigateUpCallback.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

class LeaveEditorAction(val navigateUpCallback: () -> Unit, val stateHolder: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { stateHolder.value = false; navigateUpCallback() }
            else -> { Analytics.logClickHighlightEditLeaveOk(); stateHolder.value = false; navigateUpCallback() }
        }
    }
}
