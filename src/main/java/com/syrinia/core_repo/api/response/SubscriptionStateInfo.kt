/*
 * Holds the subscription status and highlight counters read from JSON, where the counts default to
 * 0 when their keys are absent.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.NullableSubscriptionStateQualifier
import com.syrinia.core_repo.serializer.SubscriptionState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionStateInfo(
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean,
    @NullableSubscriptionStateQualifier
    @Json(name = "subscriptionState")
    val subscriptionState: SubscriptionState?,
    @Json(name = "highlightUsedCount")
    val highlightUsedCount: Int = 0,
    @Json(name = "highlightTotalCount")
    val highlightTotalCount: Int = 0,
) {
    /**
     * Computed once at construction. With used 2 and total 3 it is true, and with both counts at
     * their default 0 it is false.
     */
    val hasAvailableHighlightCount = highlightUsedCount < highlightTotalCount
}
