/*
 * Holds optional profile fields, each defaulting to null, that UpdateProfileRequestJsonAdapter
 * reads and writes under the same JSON key names.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "photoUrl") val photoUrl: String? = null,
    @Json(name = "coverUrl") val coverUrl: String? = null,
    @Json(name = "fcmToken") val fcmToken: String? = null,
    @Json(name = "bio") val bio: String? = null
)
