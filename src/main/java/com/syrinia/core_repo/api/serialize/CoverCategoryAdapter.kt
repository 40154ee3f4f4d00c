/*
 * Maps cover-category strings to CoverCategory for Moshi on fields tagged with
 * CoverCategoryQualifier.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class CoverCategoryAdapter {
    @FromJson
    @CoverCategoryQualifier
    fun fromJson(category: String): CoverCategory {
        // Any unrecognised string reads as CUSTOM.
        return when (category) {
            "BASIC" -> CoverCategory.BASIC
            "PREMIUM" -> CoverCategory.PREMIUM
            "CUSTOM" -> CoverCategory.CUSTOM
            else -> CoverCategory.CUSTOM
        }
    }

    @ToJson
    fun toJson(@CoverCategoryQualifier category: CoverCategory): String {
        // Writes whatever the value's toString returns, so a value reads back the same only if
        // that yields BASIC, PREMIUM or CUSTOM.
        return category.toString()
    }
}
