/*
 * Holds a link preview that maps to JSON keys and to Room columns prefixed with "link". It can
 * also tell whether the URL is a YouTube video and extract that video's id.
 */
package com.syrinia.core_repo.api.request

import androidx.room.ColumnInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class LinkInfo (
    @Json(name = "title") @ColumnInfo(name = "linkTitle")
    val title: String?= null,
    @Json(name = "imgUrl") @ColumnInfo(name = "linkImgUrl")
    val imageUrl: String?= null,
    @Json(name = "url") @ColumnInfo(name = "linkUrl")
    val url: String,
    @Json(name = "description") @ColumnInfo(name = "linkDescription")
    val description: String?= null
) {

    @Transient
    private val youtubeRegex =
        Regex("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|live\\/|shorts\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)")

    fun isYTVideo() = youtubeRegex.containsMatchIn(url)

    fun getYtVideoId(): String? {
        return if(isYTVideo()) {
            youtubeRegex.find(url)?.groupValues?.getOrNull(1)
        } else
            null
    }

}
