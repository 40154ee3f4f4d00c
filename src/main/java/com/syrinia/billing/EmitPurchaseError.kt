/*
 * Reports a failed purchase update as an error event carrying the billing result's debug message.
 */
package com.syrinia.billing

internal class EmitPurchaseError(
    private val dealer: PlayStoreDealer,
    private val update: PurchaseUpdate
) {
    suspend fun emit() {
        val message = update.billingResult.debugMessage
        dealer.purchaseEvents.emit(BillingEvent.OnPurchaseError(message))
    }
}
