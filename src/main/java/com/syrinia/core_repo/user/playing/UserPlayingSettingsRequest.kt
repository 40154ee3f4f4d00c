/*
 * PATCH body for the playing settings; each flag is optional and defaults to null, so a caller can
 * pass just the one it changes.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlayingSettingsRequest(
    @Json(name = "allowReceivePlaying") val allowReceivePlaying: Boolean? = null,
    @Json(name = "allowSendPlaying") val allowSendPlaying: Boolean? = null,
)
