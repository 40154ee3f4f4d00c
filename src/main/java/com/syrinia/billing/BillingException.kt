/*
 * Carries errorMessage both as a data property and as the exception message.
 */
package com.syrinia.billing

data class BillingException(
    val errorMessage: String
) : Exception(errorMessage)
