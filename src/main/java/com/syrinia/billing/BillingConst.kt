/*
 * Names the premium product id and its yearly and monthly offer tags.
 */
package com.syrinia.billing

object BillingConst {
    const val PRODUCT_ID = "premium_plan"
    const val OFFER_TAG_YEARLY = "yearly"
    const val OFFER_TAG_MONTHLY = "monthly"

}
