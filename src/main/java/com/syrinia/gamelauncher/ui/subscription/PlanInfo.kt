/*
 * Holds one plan offer's type, price in micros, currency, trial flag and offer identifiers.
 */
package com.syrinia.gamelauncher.ui.subscription

data class PlanInfo(
    val planType: PlanType,
    val priceMicros: Long,
    val currencyCode: String,
    val hasFreeTrial: Boolean,
    val offerToken: String,
    val offerTag: String
)
