/*
 * Converts SegmentValidation for SegmentValidationQualifier properties, accepting three exact
 * strings when reading.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SegmentValidationAdapter {
    @FromJson
    @SegmentValidationQualifier
    fun fromJson(validation: String): SegmentValidation {
        // Matching is case-sensitive, so any other text, such as "valid", reads as INVALID.
        return when (validation) {
            "VALID" -> SegmentValidation.VALID
            "ERROR" -> SegmentValidation.ERROR
            "INVALID" -> SegmentValidation.INVALID
            else -> SegmentValidation.INVALID
        }
    }

    @ToJson
    fun toJson(@SegmentValidationQualifier validation: SegmentValidation): String {
        // Reading back works only if toString yields one of those three strings.
        return validation.toString()
    }
}
