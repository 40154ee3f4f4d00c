/*
 * A BillingDealer that talks to no billing service: loads return empty lists, the connection calls
 * and event stream do nothing, and purchase and consume report success.
 */
package com.syrinia.billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FakeBillingDealer : BillingDealer {


    override suspend fun loadProductList(
        productList: List<String>,
        productType: String
    ): List<ProductDetails> {
        return listOf<ProductDetails>()

    }

    override suspend fun loadPurchases(productType: String): List<Purchase> {
        return emptyList<Purchase>()
    }


    override fun connect() {

    }

    override fun disconnect() {
    }

    override fun observeBillingEvent(): Flow<BillingEvent> {
        // An empty flow completes at once, so collectors never see an event.
        return flowOf()
    }

    override suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        offerTag: String?,
        offerToken: String,
        productType: String
    ): BillingError {

        return BillingError.None
    }

    override suspend fun acknowledge(purchase: Purchase): Purchase {
        // Returns a new Purchase built from empty arguments, not the one passed in.
        return Purchase("", "")
    }

    override suspend fun acknowledgePurchase(purchase: Purchase): Purchase = acknowledge(purchase)

    /**
     * Null means no issue, the same outcome PlayStoreDealer gives for a successful consume.
     */
    override suspend fun consumeInAppPurchase(purchase: Purchase): BillingIssue? = null
}
