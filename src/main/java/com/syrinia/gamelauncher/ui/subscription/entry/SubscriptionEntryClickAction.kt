/*
 * Holds a click callback and calls it once each time it is invoked.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

internal class SubscriptionEntryClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
