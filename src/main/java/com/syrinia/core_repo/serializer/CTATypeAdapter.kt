/*
 * Converts CTATypeQualifier-marked CTAType values to and from their JSON strings.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CTATypeAdapter {
    @FromJson
    @CTATypeQualifier
    fun fromJson(ctaType: String): CTAType {
        // Any unrecognised string, "CLOSE" included, reads as Close; Close writes back as "CLOSE",
        // so an unknown input string is not preserved.
        return when (ctaType) {
            "DEEP_LINK" -> CTAType.DeepLink
            "REDIRECT_URL" -> CTAType.Web
            else -> CTAType.Close
        }
    }

    @ToJson
    fun toJson(@CTATypeQualifier ctaType: CTAType): String {
        return when (ctaType) {
            CTAType.Close -> "CLOSE"
            CTAType.Web -> "REDIRECT_URL"
            CTAType.DeepLink -> "DEEP_LINK"
        }
    }
}
