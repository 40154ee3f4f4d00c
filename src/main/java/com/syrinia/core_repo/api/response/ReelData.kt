package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reel 서버 응답 DTO.
 */
@JsonClass(generateAdapter = true)
data class ReelData(
    // ── 필수 필드 ────────────────────────────────────────────────────────────
    @Json(name = "id") val reelId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "gameId") val gameId: String,

    // ── 미디어 필수 필드 ──────────────────────────────────────────────────────
    @Json(name = "highlightUrl") val videoUrl: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "duration") val duration: Long,
    @Json(name = "width") val width: Long,
    @Json(name = "height") val height: Long,
    @Json(name = "likeCount") val likeCount: Long,
    @Json(name = "isLikedByUser") val isLikedByUser: Boolean,

    // ── 부가 정보 (없으면 기본값) ─────────────────────────────────────────────
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "displayName") val displayName: String = "",
    @Json(name = "photoUrl") val photoUrl: String? = null,
    @Json(name = "isOfficial") val isOfficial: Boolean = false,
    @Json(name = "isSubscribed") val isSubscribed: Boolean = false,
    @Json(name = "isFollowing") val isFollowing: Boolean = false,
    @Json(name = "channelId") val channelId: String? = null,
    @Json(name = "viewCount") val viewCount: Long = 0L,
    @Json(name = "commentCount") val commentCount: Long = 0L,
)
