/* Stand-in for Play Billing's connection listener (com.android.billingclient.api.BillingClientStateListener). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
