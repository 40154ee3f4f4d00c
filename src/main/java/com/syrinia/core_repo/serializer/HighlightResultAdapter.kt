/*
 * Converts HighlightResultQualifier-marked HighlightResult values to and from strings.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class HighlightResultAdapter {
    @FromJson
    @HighlightResultQualifier
    fun fromJson(result: String): HighlightResult {
        // Only the exact string "SUCCESS" reads as SUCCESS; "success", "FAILURE" and any other
        // text all give FAILURE.
        return if (result == "SUCCESS") HighlightResult.SUCCESS
        else HighlightResult.FAILURE
    }

    @ToJson
    fun toJson(@HighlightResultQualifier result: HighlightResult): String {
        return when (result) {
            HighlightResult.SUCCESS -> "SUCCESS"
            HighlightResult.FAILURE -> "FAILURE"
        }
    }
}
