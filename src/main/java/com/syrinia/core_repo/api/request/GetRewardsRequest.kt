/*
 * Request body that Moshi maps to a JSON object holding one rewardIds string list.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRewardsRequest(
    @Json(name="rewardIds")
    val rewardIds : List<String>
)
