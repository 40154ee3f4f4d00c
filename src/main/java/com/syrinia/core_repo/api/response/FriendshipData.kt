/*
 * Describes one user entry in a friendship response and maps its JSON keys to property names. id
 * and displayName are required, while a missing isFollowing, isSubscribed, isOfficial or channelId
 * falls back to its default.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendshipData(
    @Json(name = "id") val userId: String,
    @Json(name = "isFollowing") val isFollowing: Boolean? = null,
    @Json(name = "displayName") val name: String,
    @Json(name = "avatarPhotoUrl") val avatar: String?,
    @Json(name = "isSubscribed") val isSubscribed: Boolean = false,
    @Json(name = "isOfficial") val isOfficial: Boolean = false,
    @Json(name = "playingGameId") val playingGameId: String?,
    @Json(name = "recentPlayingGameId") val recentPlayingGameId: String?,
    @Json(name = "channelId") val channelId: String? = null,
)
