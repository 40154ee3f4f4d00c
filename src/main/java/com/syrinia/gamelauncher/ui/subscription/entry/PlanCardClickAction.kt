/*
 * Wraps a no-argument callback so invoking this object simply runs it.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal class PlanCardClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
