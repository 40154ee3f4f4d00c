/*
 * Describes one subscription purchase decoded from JSON, with qualifier annotations choosing
 * custom adapters for the expiry timestamp, the nullable subscription state and the optional price
 * change flag.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.NullableSubscriptionStateQualifier
import com.syrinia.core_repo.serializer.OptionalBooleanType
import com.syrinia.core_repo.serializer.SubscriptionState
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Only subscriptionState, newPriceMicros and priceChangeState accept null, and every other field
 * must be present and non-null for the generated adapter to build the object. Because of this,
 * priceChangeConfirmed is false only when priceChangeState is explicitly false.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionData(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "offerId") val offerId: String,
    @ZonedDateTimeString
    @Json(name = "expiryTime") val expiryTime: ZonedDateTime,
    @Json(name = "priceMicros") val priceMicros: Long,
    @Json(name = "priceCurrency") val priceCurrency: String,
    @Json(name = "autoRenewing") val autoRenewing: Boolean,
    @Json(name = "subscriptionState")
    @NullableSubscriptionStateQualifier
    val subscriptionState: SubscriptionState?,
    @Json(name = "newPriceMicros") val newPriceMicros: Long?,
    @Json(name = "priceChangeState")
    @OptionalBooleanType
    val priceChangeState: Boolean?
) {
    // A missing price change state counts as confirmed.
    val priceChangeConfirmed
        get() = priceChangeState == null || priceChangeState
}
