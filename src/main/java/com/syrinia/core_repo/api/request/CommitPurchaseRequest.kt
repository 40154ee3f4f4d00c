/*
 * A Moshi request body pairing a purchase JSON string, sent as data, with its signature.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommitPurchaseRequest(
    @Json(name = "data") val purchaseJson: String,
    @Json(name = "signature") val signature: String
)
