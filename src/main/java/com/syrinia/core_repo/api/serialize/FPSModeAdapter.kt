/*
 * Moshi adapter turning FPS-mode strings into FPSMode on FPSModeQualifier fields, and back through
 * toString.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class FPSModeAdapter {
    @FromJson
    @FPSModeQualifier
    fun fromJson(type: String): FPSMode {
        // Anything other than "CHICKEN" or "CS" reads as NONE.
        return when (type) {
            "CHICKEN" -> FPSMode.CHICKEN
            "CS" -> FPSMode.CS
            else -> FPSMode.NONE
        }
    }

    @ToJson
    fun toJson(@FPSModeQualifier type: FPSMode): String {
        return type.toString()
    }
}
