package com.syrinia.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import org.json.JSONException

interface BillingDealer {

    fun observeBillingEvent(): Flow<BillingEvent>

    fun connect()

    /**
     * Defaults to subscriptions; pass BillingClient.ProductType.INAPP to query one-time products
     * instead.
     */
    suspend fun loadProductList(
        productList: List<String>,
        productType: String = BillingClient.ProductType.SUBS
    ): List<ProductDetails>?

    @Throws(BillingException::class, JSONException::class)
    suspend fun acknowledge(purchase: Purchase): Purchase?

    /** Acknowledges a purchased subscription so the store keeps it. */
    @Throws(BillingException::class)
    suspend fun acknowledgePurchase(purchase: Purchase): Purchase?

    /** Consumes a one-time purchase; returns null when done, else what went wrong. */
    suspend fun consumeInAppPurchase(purchase: Purchase): BillingIssue?

    fun disconnect()

    suspend fun loadPurchases(productType: String = BillingClient.ProductType.SUBS): List<Purchase>?

    suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
        offerTag: String? = null,
        offerToken: String,
        productType: String = BillingClient.ProductType.SUBS,
    ): BillingError?

    companion object {
        /** True only for a completed purchase; a pending or unspecified one is not paid yet. */
        fun isPurchased(purchaseState: Int): Boolean = purchaseState == Purchase.PurchaseState.PURCHASED

        // Google Play's reserved static test IDs, which return fixed responses instead of charging
        // for a real purchase.
        val debugProductIds: List<String> = listOf(
            "android.test.purchased",
            "android.test.canceled",
            "android.test.refunded",
            "android.test.item_unavailable"
        )
    }

}
