/*
 * Builds the monthly and yearly subscription plan descriptions from the "premium_plan" product
 * that BillingDealer loads. getPlans selects the offers tagged "monthly" and "yearly" with
 * getOffer. For each tag it picks the offer containing a free phase if one exists, and otherwise
 * the single-phase offer. It then reads that offer's price, currency and token into a PlanInfo.
 * Any missing product, tag or suitable offer ends in an exception rather than a partial result.
 */
package com.syrinia.gamelauncher.utils.extension

import com.android.billingclient.api.ProductDetails
import com.syrinia.billing.BillingDealer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType

val ProductDetails.SubscriptionOfferDetails.currencyCode: String
    get() {
        return this.pricingPhases.pricingPhaseList.first().priceCurrencyCode
    }

/**
 * An offer counts as a free trial when any of its pricing phases costs zero micros; hasFreeTrial
 * below applies the same test.
 */
val List<ProductDetails.SubscriptionOfferDetails>.freeTrialOffer: ProductDetails.SubscriptionOfferDetails?
    get() {
        return this.firstOrNull {
            it.pricingPhases.pricingPhaseList.any { pricingPhase ->
                pricingPhase.priceAmountMicros == 0L
            }
        }
    }

val List<ProductDetails.SubscriptionOfferDetails>.hasFreeTrial: Boolean
    get() {
        return this.any {
            it.pricingPhases.pricingPhaseList.any { pricingPhase ->
                pricingPhase.priceAmountMicros == 0L
            }
        }
    }

/**
 * With several phases this returns the first paid phase's price, so phases [0, 4990000] give
 * 4990000. A single phase returns its own price, which may be zero. If there are several phases
 * and all are free, first throws.
 */
val ProductDetails.SubscriptionOfferDetails.nonFreePriceAmountMicro: Long
    get() {
        return if (this.pricingPhases.pricingPhaseList.size > 1) {
            this.pricingPhases.pricingPhaseList.first { it.priceAmountMicros != 0L }.priceAmountMicros
        } else {
            this.pricingPhases.pricingPhaseList.first().priceAmountMicros
        }
    }

/**
 * Picks the first offer with exactly one pricing phase and throws NoSuchElementException if none
 * has one.
 */
val List<ProductDetails.SubscriptionOfferDetails>.normalOffer: ProductDetails.SubscriptionOfferDetails
    get() {
        return this.first { it.pricingPhases.pricingPhaseList.size == 1 }
    }

fun ProductDetails.getOffer(tag: String): List<ProductDetails.SubscriptionOfferDetails> {
    // A product with no subscription offers yields an empty list, which getPlans turns into an
    // exception.
    return subscriptionOfferDetails?.filter { it.offerTags.contains(tag) } ?: emptyList()
}

suspend fun BillingDealer.getPlans(): Pair<PlanInfo, PlanInfo> {
    val productDetailsList = loadProductList(
        listOf(
            "premium_plan"
        )
    )
    // Only the first returned product is read. An empty or missing result throws.
    val productDetails = productDetailsList.orEmpty().first()
    val monthlyOffers = productDetails.getOffer("monthly").let {
        if (it.isEmpty()) {
            throw IllegalStateException("no monthly")
        }
        it
    }
    val monthlyContainsFreeTrial = monthlyOffers.hasFreeTrial
    // freeTrialOffer uses the same predicate as hasFreeTrial, so the elvis throw is reached only
    // if the two ever diverge.
    val monthlyFreeTrialOffer = if (monthlyContainsFreeTrial) {
        monthlyOffers.freeTrialOffer ?: throw IllegalStateException("no monthly free trial")
    } else {
        monthlyOffers.normalOffer
    }
    val yearlyOffers = productDetails.getOffer("yearly").let {
        if (it.isEmpty()) {
            throw IllegalStateException("no yearly")
        }
        it
    }
    val yearlyContainsFreeTrial = yearlyOffers.hasFreeTrial
    val yearlyFreeTrialOffer = if (yearlyContainsFreeTrial) {
        yearlyOffers.freeTrialOffer ?: throw IllegalStateException("no annually free trial")
    } else {
        yearlyOffers.normalOffer
    }

    // The price stored here is the paid price after any trial, not the zero trial price.
    val monthlyInfo = PlanInfo(
        PlanType.MONTHLY,
        monthlyFreeTrialOffer.nonFreePriceAmountMicro,
        monthlyFreeTrialOffer.currencyCode,
        monthlyContainsFreeTrial,
        monthlyFreeTrialOffer.offerToken,
        "monthly"
    )
    val yearlyInfo = PlanInfo(
        PlanType.ANNUALLY,
        yearlyFreeTrialOffer.nonFreePriceAmountMicro,
        yearlyFreeTrialOffer.currencyCode,
        yearlyContainsFreeTrial,
        yearlyFreeTrialOffer.offerToken,
        "yearly"
    )
    return Pair(monthlyInfo, yearlyInfo)
}
