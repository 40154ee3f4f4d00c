/*
 * Nullable Moshi adapter between orientation strings and OrientationType for
 * OrientationTypeQualifier fields.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class OrientationTypeAdapter {
    @FromJson
    @OrientationTypeQualifier
    fun fromJson(orientationType: String?): OrientationType? {
        // Null and unknown strings both read as null rather than as a default orientation.
        return when (orientationType) {
            "VERTICAL" -> OrientationType.VERTICAL
            "HORIZONTAL" -> OrientationType.HORIZONTAL
            else -> null
        }
    }

    @ToJson
    fun toJson(@OrientationTypeQualifier orientationType: OrientationType?): String? {
        // The else branch yields null for a null input or any other value, and that null is
        // written as JSON null.
        return when (orientationType) {
            OrientationType.HORIZONTAL -> "HORIZONTAL"
            OrientationType.VERTICAL -> "VERTICAL"
            else -> null
        }
    }
}
