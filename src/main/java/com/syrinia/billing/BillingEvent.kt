/*
 * Events a billing flow emits: a received purchase, an error message, an unavailable or
 * already-owned item, or a user cancel.
 */
package com.syrinia.billing

import com.android.billingclient.api.Purchase

sealed class BillingEvent {
    data class OnPurchaseReceived(
        val purchase: Purchase
    ) : BillingEvent()

    data class OnPurchaseError(
        val message: String
    ) : BillingEvent()

    object OnItemUnavailable : BillingEvent()
    object OnItemAlreadyOwned : BillingEvent()
    object OnUserCanceled : BillingEvent()
}
