/*
 * Matches a JSON string against each SubscriptionState constant's value property, not its name.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NullableSubscriptionStateAdapter {
    @FromJson
    @NullableSubscriptionStateQualifier
    fun fromJson(
        value: String?
    ): SubscriptionState? {
        // A null or unmatched string reads as null, and a null state writes JSON null.
        return SubscriptionState.values().firstOrNull { it.value == value }
    }

    @ToJson
    fun toJson(@NullableSubscriptionStateQualifier state: SubscriptionState?): String? {
        return state?.value
    }
}
