/*
 * Response body for accepting an invite, carrying a nullable channel id alongside
 * StatusCodeResponse's fields.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptInviteResponse(
    @Json(name = "channelId")
    val channelId: String?
) : StatusCodeResponse()
