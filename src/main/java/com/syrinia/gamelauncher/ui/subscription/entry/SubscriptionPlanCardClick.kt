/*
 * Click callback for a plan card that runs the supplied action.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

class SubscriptionPlanCardClick(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
