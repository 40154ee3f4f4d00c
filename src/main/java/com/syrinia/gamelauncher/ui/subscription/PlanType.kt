/*
 * Maps an offer id to a plan; only "monthly" and "yearly" are recognised, and anything else
 * throws.
 */
package com.syrinia.gamelauncher.ui.subscription

enum class PlanType {
    MONTHLY,
    ANNUALLY;

    companion object {
        fun from(offerId: String): PlanType = when (offerId) {
            "monthly" -> MONTHLY
            "yearly" -> ANNUALLY
            else -> throw Throwable("Unknown offerId: $offerId")
        }
    }
}
