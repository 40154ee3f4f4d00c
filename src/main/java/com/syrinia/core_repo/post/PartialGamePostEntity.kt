/*
 * Holds one post as a Room table row, with the same fields as GamePostEntity, which
 * PartialGamePostEntityMapper copies in one by one. Moshi reads and writes the embedded link
 * object under the JSON name "link".
 */
package com.syrinia.core_repo.post

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.squareup.moshi.Json

import java.util.Date

import org.threeten.bp.ZonedDateTime

/**
 * Kotlin defaults apply when this object is built in code. The column defaultValue entries apply
 * only to rows that SQL writes without those columns, so type becomes "POST" there but
 * PostType.GamePost here. The fields of linkInfo are stored as columns of this same table, and
 * languageCode and countryCode are stored as lang and country.
 */
@Entity
data class PartialGamePostEntity(

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "createAt")
    val createAt: ZonedDateTime,

    @ColumnInfo(name = "uploadDate")
    val uploadDate: Date?,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "gameId")
    val gameId: String?,

    @ColumnInfo(name = "content")
    val content: String,

    @ColumnInfo(name = "photoUrl")
    val photoUrl: String?,

    @ColumnInfo(name = "lang")
    val languageCode: String,

    @ColumnInfo(name = "country")
    val countryCode: String,

    @ColumnInfo(name = "commentCount")
    val commentCount: Long = 0,

    @ColumnInfo(name = "likeCount")
    val likeCount: Long = 0,

    @ColumnInfo(name = "likeState")
    val likeState: Boolean = false,

    @ColumnInfo(name = "type", defaultValue = "POST")
    val type: PostType = PostType.GamePost,

    @ColumnInfo(name = "ytChannelId")
    val ytChannelId: Long? = null,

    @ColumnInfo(name = "ytVideoId")
    val ytVideoId: String? = null,

    @ColumnInfo(name = "ytViewCount")
    val ytViewCount: Long? = null,

    @ColumnInfo(name = "isBanned", defaultValue = "0")
    val isBanned: Boolean = false,

    @Embedded
    @Json(name = "link")
    val linkInfo: LinkInfo? = null

)
