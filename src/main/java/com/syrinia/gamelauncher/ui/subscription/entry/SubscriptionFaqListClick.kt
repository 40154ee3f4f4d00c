/*
 * Click callback that forwards to the wrapped action, which stays publicly readable.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

class SubscriptionFaqListClick(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
