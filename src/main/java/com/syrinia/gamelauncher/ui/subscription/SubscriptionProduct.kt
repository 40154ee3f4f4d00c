package com.syrinia.gamelauncher.ui.subscription

/**
 * A premium product of the store; hasLifetime marks a one-time purchase that never renews.
 */
data class SubscriptionProduct(
    val productId: String,
    val hasLifetime: Boolean,
)
