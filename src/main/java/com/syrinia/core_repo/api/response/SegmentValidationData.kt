/*
 * Holds a required validation value, tagged with SegmentValidationQualifier for serialization,
 * plus an optional priority and optional previous and current validation details that default to
 * null.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.api.serialize.SegmentValidationQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentValidationData(
    @SegmentValidationQualifier
    @Json(name = "validation")
    val validation: SegmentValidation,
    @Json(name = "priority") val priority: Float? = null,
    @Json(name = "prevData") val prevData: ValidationDetail? = null,
    @Json(name = "curData") val curData: ValidationDetail? = null,
)
