package com.syrinia.gamelauncher.ui.subscription.manage

// Click callback handed to the noRippleClickable modifier in CurrentPlan; forwards to the wrapped action.
internal class NoRippleClickAction(
    private val action: () -> Unit
) : () -> Unit {
    /**
     * Runs the wrapped action on every call; nothing is stored between clicks.
     */
    override fun invoke() {
        action.invoke()
    }
}
