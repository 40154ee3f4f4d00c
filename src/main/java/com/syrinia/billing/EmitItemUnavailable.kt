/*
 * Pushes the item-unavailable event onto the dealer's purchase event stream.
 */
package com.syrinia.billing

internal class EmitItemUnavailable(
    private val dealer: PlayStoreDealer
) {
    suspend fun emit() {
        dealer.purchaseEvents.emit(BillingEvent.OnItemUnavailable)
    }
}
