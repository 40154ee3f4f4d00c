/*
 * Result of verifying a segment, decoded from JSON: a validation value read through the
 * SegmentValidationQualifier adapter and an optional priority.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.SegmentValidation
import com.syrinia.core_repo.api.serialize.SegmentValidationQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 验证 segment , 返回结果
 */
@JsonClass(generateAdapter = true)
data class VerifySegmentResponse(@SegmentValidationQualifier @Json(name = "validation") val validation: SegmentValidation,
                                 @Json(name = "priority") val priority: Float? = null) {
    companion object {
        /**
         * Shared INVALID result with null priority; one instance is reused.
         */
        val InvalidResponse = VerifySegmentResponse(SegmentValidation.INVALID)
    }
}
