/*
 * Reads highlight game-type strings into HighlightGameType and writes them back through toString,
 * for HighlightGameTypeQualifier fields.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class HighlightGameTypeAdapter {

    @FromJson
    @HighlightGameTypeQualifier
    fun fromJson(type: String): HighlightGameType {
        // Matching is exact, so "MOBA_OCR" never hits the "MOBA" branch; anything else reads as
        // NONE.
        return when (type) {
            "MOBA_OCR" -> HighlightGameType.MOBA_OCR
            "MOBA" -> HighlightGameType.MOBA
            "FPS" -> HighlightGameType.FPS
            else -> HighlightGameType.NONE
        }
    }

    @ToJson
    fun toJson(@HighlightGameTypeQualifier type: HighlightGameType): String {
        return type.toString()
    }
}
