/*
 * Models a purchase attempt's outcome: none, cancelled, unavailable, or an error holding the store
 * result and extra text.
 */
package com.syrinia.billing

import com.android.billingclient.api.BillingResult

sealed class BillingError {
    object None : BillingError()
    object Cancelled : BillingError()
    object Unavailable : BillingError()
    data class Error(
        val billingResult: BillingResult?,
        val extraMessage: String = ""
    ) : BillingError() {

        /**
         * Joins extraMessage and then the result's debug message with no separator; a null result
         * appends the text null.
         */
        fun exception(): BillingException {
            val message =
                StringBuilder()
                    .append(extraMessage)
                    .append(billingResult?.debugMessage)
                    .toString()
            return BillingException(message)
        }
    }
}
