/*
 * Maps Play Billing results and plain messages onto BillingError values, and wraps failures as
 * BillingException through BillingError.Error.
 */
package com.syrinia.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

object BillingResultHelper {
    /**
     * Only OK and USER_CANCELED get their own cases; any other code, for example ITEM_UNAVAILABLE,
     * becomes Error carrying the full result.
     */
    fun createResult(billingResult: BillingResult): BillingError = when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> BillingError.None
        BillingClient.BillingResponseCode.USER_CANCELED -> BillingError.Cancelled
        else -> BillingError.Error(billingResult)
    }

    fun createException(billingResult: BillingResult?): BillingException = BillingError.Error(billingResult).exception()

    fun createException(errMessage: String): BillingException = BillingError.Error(null, errMessage).exception()

}
