/* Stand-in for Play Billing's purchase update listener (com.android.billingclient.api.PurchasesUpdatedListener). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
