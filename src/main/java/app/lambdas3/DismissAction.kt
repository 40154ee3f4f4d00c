package app.lambdas3

import com.syrinia.core.bus.Analytics

class DismissAction(
    val onDismiss: () -> Unit,
    val kind: Int,
) : () -> Unit {
    // kind 0 only dismisses, otherwise the leave click is logged first
    override fun invoke() {
        if (kind == 0) {
            onDismiss()
        } else {
            // The event is logged before onDismiss runs, so it is sent even if onDismiss throws.
            Analytics.logClickLeave()
            onDismiss()
        }
    }
}
