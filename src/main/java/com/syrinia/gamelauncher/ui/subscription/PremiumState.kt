/*
 * Three premium states: only Active counts as active, while Active and OnHold both count as having
 * an order.
 */
package com.syrinia.gamelauncher.ui.subscription

sealed class PremiumState {
    data object None : PremiumState()
    data object Active : PremiumState()
    data object OnHold : PremiumState()
    val isActive: Boolean
        get() = this is Active
    val hasOrder: Boolean
        get() = this != None
}
