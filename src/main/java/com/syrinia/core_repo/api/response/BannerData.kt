/*
 * Holds one banner as Moshi reads it: the bannerId and clickType keys map to id and ctaType, and
 * all five properties are non-null.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.CTAType
import com.syrinia.core_repo.serializer.CTATypeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(
    @Json(name = "bannerId") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "imgUrl") val imgUrl: String,
    @Json(name = "clickType") @CTATypeQualifier val ctaType: CTAType,
    @Json(name = "redirectUrl") val redirectUrl: String,
)
