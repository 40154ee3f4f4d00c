package com.syrinia.billing

/** A store call that did not go through, with the exception describing it. */
data class BillingIssue(val exception: BillingException)
