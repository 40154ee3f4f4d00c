/*
 * Implements BillingDealer with no store behind it. Connecting and disconnecting do nothing, no
 * billing events are emitted, and product and purchase queries come back empty. Every purchase
 * attempt reports no error, so the full billing path can run without a store connection. Arguments
 * are ignored throughout, and each suspending method returns its value at once instead of
 * suspending.
 */
package com.syrinia.billing;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public final class FakeBillingDealer implements BillingDealer {

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    @NotNull
    public Flow<BillingEvent> observeBillingEvent() {
        // An empty flow completes right away, so collectors receive no events and simply finish.
        return FlowKt.flowOf(new BillingEvent[0]);
    }

    @Override
    @Nullable
    public Object loadProductList(@NotNull List<String> productIds, @NotNull String offerTag, @NotNull Continuation<? super List<ProductDetails>> continuation) {
        // No product details are ever returned, whatever ids or offer tag are asked for.
        return CollectionsKt__CollectionsKt.emptyList();
    }

    @Override
    @Nullable
    public Object loadPurchases(@NotNull String productId, @NotNull Continuation<? super List<? extends Purchase>> continuation) {
        return CollectionsKt__CollectionsKt.emptyList();
    }

    @Override
    @Nullable
    public Object purchaseProduct(@NotNull Activity activity, @NotNull String productId, @Nullable String oldProductId, @NotNull String offerTag, @NotNull Continuation<? super BillingError> continuation) {
        // Reports success as BillingError.None without starting any purchase flow, for any
        // activity, product or offer tag.
        return BillingError.None.INSTANCE;
    }

    @Override
    @Nullable
    public Object acknowledge(@NotNull Purchase purchase, @NotNull Continuation<? super Purchase> continuation) throws JSONException {
        // Returns a newly built Purchase instead of the one passed in; the throws clause covers
        // the JSONException that the Purchase constructor declares.
        return new Purchase("", "");
    }
}
