/*
 * Models one game entry as it arrives in JSON and is passed between Android components. Moshi's
 * generated adapter fills it from JSON, with qualifier annotations routing the date, board-type
 * and game-type fields through their own adapters. Parcelize lets the same object travel in
 * bundles, and @Immutable lets Compose treat it as stable. A companion factory builds filled-in
 * sample instances, and a nested type carries the video data.
 */
package com.syrinia.core_repo.api.response

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.BoardTypeQualifier
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.GameTypeQualifier
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.serializer.LocalDateString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Only gameId, name and icon have no default, so Moshi rejects JSON missing any of them. Other
 * absent keys become empty lists or null. Two JSON keys differ from the property names:
 * "downloads" fills downloadsAbbreviation and "direction" fills orientation. isEnable is nullable,
 * so an absent flag stays distinct from false.
 */
@Immutable
@Parcelize
@JsonClass(generateAdapter = true)
data class GameInfo(
    @Json(name = "gameId") val gameId: String,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "description") val description: String? = null,
    @Json(name = "publishedDate") @LocalDateString val publishedDate: LocalDate? = null,
    @Json(name = "updatedDate") @LocalDateString val updatedDate: LocalDate? = null,
    @Json(name = "downloads") val downloadsAbbreviation: String? = null,
    @Json(name = "imageUrls") val imageUrls: List<String> = emptyList(),
    @Json(name = "video") val video: YouTubeVideo? = null,
    @Json(name = "boardType") @BoardTypeQualifier val boardType: BoardType? = null,
    @Json(name = "gameType") @GameTypeQualifier val gameType: GameType? = null,
    @Json(name = "gameUrl") val gameUrl: String? = null,
    @Json(name = "direction") val orientation: OrientationType? = null,
    @Json(name = "developer") val developer: String? = null,
    @Json(name = "isEnable") val isEnable: Boolean? = null,
    @Json(name = "reelsGroupId") val reelsGroupId: String? = null,
    @Json(name = "forumGroupId") val forumGroupId: String? = null,
    @Json(name = "platform") val platform: String? = null,
    @Json(name = "downloadUrl") val downloadUrl: String? = null,
) : Parcelable {

    /**
     * Returns true only when gameType equals GameType.WebGame. A null gameType yields false.
     */
    fun isOXOGame(): Boolean = gameType == GameType.WebGame

    /**
     * Holds a factory for sample data; it does no parsing.
     */
    companion object {
        /**
         * Appends index to the gameId and to the default name, so fakes built with different
         * indexes get distinct ids; for example, index 3 yields an id ending in "3". An explicit
         * name replaces the default. Fields not set here, such as gameType and boardType, stay
         * null, so isOXOGame() is false for every fake.
         */
        fun fake(
            index: Int = 0,
            name: String? = null,
        ): GameInfo =
            GameInfo(
                gameId = "com.yodo1.crossyroad$index",
                name = name ?: "Crossy $index Roaddddddddddddd",
                icon = "https://play-lh.googleusercontent.com/2yH_" +
                       "JCxn7D9FttXZViPhmvIEDfRhio5qdLdWJLxcIfh8PjIkVeBgt_" +
                       "Gj7q21dIRp97g",
                tags = listOf(
                    "角色扮演遊戲", "模擬",
                    "動作",
                ),
                description = "假資料假資料假資料假資料假資料，" +
                              "假資料假資料假資料假資料假資料假資料。",
                publishedDate = LocalDate.parse("2020-11-12"),
                updatedDate = LocalDate.parse("2022-12-25"),
                downloadsAbbreviation = "10M+",
                imageUrls = listOf(
                    "https://blog.shopline.tw/wp-content/" +
                    "uploads/2019/08/banner-6-skills-" +
                    "enhance-click-top-banner-n.png",
                ),
                video = YouTubeVideo(
                    ytVideoId = "https://www.youtube.com/watch?v=Rvey9g0VgY0",
                    videoUrl = "https://www.youtube.com/watch?v=Rvey9g0VgY0",
                    thumbnailUrl = "https://i.ytimg.com/vi/Rvey9g0VgY0/" +
                                   "hq720.jpg?sqp=-oaymwEcCNAFEJQDSF" +
                                   "Xyq4qpAw4IARUAAIhCGAFwAcABBg==&r" +
                                   "s=AOn4CLCdtQhAWo6Pv1bPEREUw2xvFnGb-A",
                ),
            )
    }

    /**
     * Only ytVideoId may be null. A JSON video object missing videoUrl or thumbnailUrl fails to
     * parse.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class YouTubeVideo(
        @Json(name = "ytVideoId") val ytVideoId: String?,
        @Json(name = "videoUrl") val videoUrl: String,
        @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    ) : Parcelable
}
