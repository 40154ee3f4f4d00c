/*
 * Moshi adapter mapping highlight-cut state strings to HighlightCutState on
 * HighlightCutStateQualifier fields.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class HighlightCutStateAdapter {
    @FromJson
    @HighlightCutStateQualifier
    fun fromJson(state: String): HighlightCutState {
        // Unrecognised states read as QUEUE, the same as an explicit "QUEUE".
        return when (state) {
            "FINISH" -> HighlightCutState.FINISH
            "QUEUE" -> HighlightCutState.QUEUE
            "FAILURE" -> HighlightCutState.FAILURE
            else -> HighlightCutState.QUEUE
        }
    }

    @ToJson
    fun toJson(@HighlightCutStateQualifier state: HighlightCutState): String {
        // Output is the value's toString, which mirrors the read side only if it yields the
        // matched names.
        return state.toString()
    }
}
