package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

class LeaveEditorAction(val navigateUpCallback: () -> Unit, val stateHolder: MutableState<Boolean>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // The flag is cleared before navigating up. Other kinds also log the leave click
            // first.
            0 -> { stateHolder.setValue(false); navigateUpCallback(); return Unit }
            else -> { Analytics.logClickHighlightEditLeaveOk(); stateHolder.setValue(false); navigateUpCallback(); return Unit }
        }
    }
}
