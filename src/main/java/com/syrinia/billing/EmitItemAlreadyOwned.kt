/*
 * Pushes the already-owned event onto the dealer's purchase event stream.
 */
package com.syrinia.billing

internal class EmitItemAlreadyOwned(
    private val dealer: PlayStoreDealer
) {
    suspend fun emit() {
        dealer.purchaseEvents.emit(BillingEvent.OnItemAlreadyOwned)
    }
}
