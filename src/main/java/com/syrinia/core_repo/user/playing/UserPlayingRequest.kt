/*
 * Body for starting play; gameId is sent under the JSON key playingGameId.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlayingRequest(@Json(name = "playingGameId") val gameId: String)
