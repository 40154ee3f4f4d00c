package app.zendenex

import androidx.compose.runtime.MutableState

import com.syrinia.core.bus.Analytics

// kind 0 hides the dialog; any other kind logs the report click and shows it.
class DialogToggleAction(
    val dialogState: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
        0 -> dialogState.value = false
        else -> {
            // Only the opening path is logged, and hiding the dialog records nothing.
            Analytics.logClickReport()
            dialogState.value = true
        }
    }
    }
}
