package app.screenrecorder.callbacks

import com.syrinia.core.bus.Analytics

class DismissSheetAction(
    private val onDismiss: () -> Unit,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 dismisses silently; any other mode logs the leave click first.
        when (mode) {
            0 -> onDismiss()
            else -> {
                // Logging runs first, so the click is recorded even if onDismiss throws.
                Analytics.logClickLeave()
                onDismiss()
            }
        }
    }
}
