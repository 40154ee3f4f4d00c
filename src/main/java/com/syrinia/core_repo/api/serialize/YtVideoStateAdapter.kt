/*
 * Maps the three YtVideoState names to and from JSON strings for properties marked with
 * YtVideoStateQualifier.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class YtVideoStateAdapter {
    @FromJson
    @YtVideoStateQualifier
    fun fromJson(ytVideoStateString: String): YtVideoState {
        // Matching is exact and case-sensitive, so any other text, such as "classified", reads as
        // ORIGINAL.
        return when (ytVideoStateString) {
            "CLASSIFIED" -> YtVideoState.CLASSIFIED
            "UNCLASSIFIED" -> YtVideoState.UNCLASSIFIED
            "ORIGINAL" -> YtVideoState.ORIGINAL
            else -> YtVideoState.ORIGINAL
        }
    }

    @ToJson
    fun toJson(@YtVideoStateQualifier ytVideoState: YtVideoState): String {
        // Because this when is exhaustive, adding a state stops compilation until a string is
        // chosen for it.
        return when (ytVideoState) {
            YtVideoState.ORIGINAL -> "ORIGINAL"
            YtVideoState.CLASSIFIED -> "CLASSIFIED"
            YtVideoState.UNCLASSIFIED -> "UNCLASSIFIED"
        }
    }
}
