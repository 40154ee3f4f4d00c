/*
 * Wraps a no-argument action as a click callback that simply runs it.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

class SubscriptionEntryScreenClick(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
