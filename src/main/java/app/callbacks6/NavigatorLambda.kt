/*
 * Runs a captured callback for kind 0, or opens the subscription entry through a captured settings
 * navigator for any other kind.
 */
package app.callbacks6

import com.syrinia.gamelauncher.ui.setting.SettingsScreenNavigator

class NavigatorLambda : () -> Unit {
    // Selects which of the bundled actions this instance runs.
    private val kind: Int
    private val captured: Any?

    constructor(captured: Any?, kind: Int) {
        // The constructor takes captured before kind, the reverse of the field order.
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(): Unit = when (kind) {
        0 -> (captured as Function0<Unit>).invoke()
        else -> (captured as SettingsScreenNavigator).openSubscriptionEntry()
    }
}
