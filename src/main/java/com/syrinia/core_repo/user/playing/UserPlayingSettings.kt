/*
 * Playing settings read from the server; both flags must be present and non-null for parsing to
 * succeed.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlayingSettings(
    @Json(name = "allowReceivePlaying") val allowReceivePlaying: Boolean,
    @Json(name = "allowSendPlaying") val allowSendPlaying: Boolean,
)
