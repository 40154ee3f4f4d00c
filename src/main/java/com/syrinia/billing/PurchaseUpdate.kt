/*
 * Pairs a billing result with its purchases, which may be null.
 */
package com.syrinia.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseUpdate(val billingResult: BillingResult, val purchases: List<Purchase>?)
