/*
 * Extensions that read the first pricing phase of a subscription offer and that pick an offer by
 * tag.
 */
package com.syrinia.billing

import com.android.billingclient.api.ProductDetails

val ProductDetails.SubscriptionOfferDetails.currencyCode get() = pricingPhases.pricingPhaseList.first().priceCurrencyCode

val ProductDetails.SubscriptionOfferDetails.priceAmountMicro get() = pricingPhases.pricingPhaseList.first().priceAmountMicros

/**
 * Throws when no offer has the tag; returns null only when there are no subscription offers.
 */
fun ProductDetails.getOffer(tag: String) = subscriptionOfferDetails?.first { it.offerTags.contains(tag) }
