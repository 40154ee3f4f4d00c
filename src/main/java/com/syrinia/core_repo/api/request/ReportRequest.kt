/*
 * Report payload of target id, target type and reason; the property type is sent under the JSON
 * name targetType.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportRequest(
    @Json(name = "targetId")
    val targetId: String,
    @Json(name = "targetType")
    val type: String,
    @Json(name = "reason")
    val reason: ReportReason,
)
