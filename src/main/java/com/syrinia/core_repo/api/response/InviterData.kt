package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 邀请人信息
 */
@JsonClass(generateAdapter = true)
data class InviterData(
    @Json(name = "id") val userId: String,
    @Json(name = "displayName") val name: String,
    @Json(name = "avatarPhotoUrl") val avatar: String?,
    @Json(name = "isSubscribed") val isSubscribed: Boolean,
    @Json(name = "isOfficial") val isOfficial: Boolean,
)
