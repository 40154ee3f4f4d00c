package com.syrinia.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

object BillingResultHelper {
    /**
     * OK maps to None and user cancel to Cancelled; every other response code becomes Error
     * carrying the result.
     */
    fun createResult(result: BillingResult): BillingError = when (result.responseCode) {
        BillingClient.BillingResponseCode.OK -> BillingError.None
        BillingClient.BillingResponseCode.USER_CANCELED -> BillingError.Cancelled
        else -> BillingError.Error(result)
    }

    fun createException(billingResult: BillingResult?): BillingException = BillingError.Error(billingResult).exception()

    fun createException(message: String): BillingException = BillingError.Error(null, message).exception()

}
