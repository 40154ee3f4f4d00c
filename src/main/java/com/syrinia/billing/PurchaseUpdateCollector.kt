/*
 * Collects each purchase update from a flow, logs it at debug level, then hands it to the dealer.
 */
package com.syrinia.billing

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class PurchaseUpdateCollector(private val dealer: PlayStoreDealer) : FlowCollector<PurchaseUpdate> {
    override suspend fun emit(value: PurchaseUpdate) {
        Timber.d("purchaseUpdates $value")
        dealer.handlePurchaseUpdate(value)
    }
}
