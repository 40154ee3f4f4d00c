/*
 * Forwards one received Play Billing purchase as an event on the dealer's purchase stream.
 */
package com.syrinia.billing

import com.android.billingclient.api.Purchase

internal class EmitPurchaseReceived(
    private val dealer: PlayStoreDealer,
    private val purchase: Purchase
) {
    suspend fun emit() {
        dealer.purchaseEvents.emit(BillingEvent.OnPurchaseReceived(purchase))
    }
}
