/*
 * One data class serves as both the Moshi JSON model and the Room row of the game_posts table, so
 * each field has a JSON key and a column name. Most names match, but JSON isLikedByUser is stored
 * as likeState, and lang and country become languageCode and countryCode. The columns of the
 * embedded link are stored in the same row.
 */
package com.syrinia.core_repo.post

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.api.serialize.PostTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * Kotlin defaults fill keys missing from JSON, while the column defaults (type POST, isBanned and
 * fromCommunity 0) apply to rows written without those values.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "game_posts")
data class GamePostEntity(
    /* Post id */
    @Json(name = "id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,
    @Json(name = "createAt")
    @ColumnInfo(name = "createAt")
    @ZonedDateTimeString
    val createAt: ZonedDateTime,

    @Json(name = "uploadDate")
    @ColumnInfo(name = "uploadDate")
    val uploadDate: Date? = null,

    /* User info */
    @Json(name = "userId")
    @ColumnInfo(name = "userId")
    val userId: String,

    /* Game id */
    @Json(name = "gameId")
    @ColumnInfo(name = "gameId")
    val gameId: String?,

    @Json(name = "content")
    @ColumnInfo(name = "content")
    val content: String,

    @Json(name = "photoUrl")
    @ColumnInfo(name = "photoUrl")
    val photoUrl: String?,

    @Json(name = "lang")
    @ColumnInfo(name = "lang")
    val languageCode: String,

    @Json(name = "country")
    @ColumnInfo(name = "country")
    val countryCode: String,

    @Json(name = "commentCount")
    @ColumnInfo(name = "commentCount")
    val commentCount: Long = 0,

    @Json(name = "likeCount")
    @ColumnInfo(name = "likeCount")
    val likeCount: Long = 0,

    @Json(name = "isLikedByUser")
    @ColumnInfo(name = "likeState")
    val likeState: Boolean = false,

    @Json(name = "type")
    @ColumnInfo(name = "type", defaultValue = "POST")
    @PostTypeQualifier
    val type: PostType = PostType.GamePost,

    @ColumnInfo(name = "ytChannelId")
    @Json(name = "ytChannelId")
    val ytChannelId: Long? = null,

    @ColumnInfo(name = "ytVideoId")
    @Json(name = "ytVideoId")
    val ytVideoId: String? = null,

    @ColumnInfo(name = "ytViewCount")
    @Json(name = "ytViewCount")
    val ytViewCount: Long? = null,

    @ColumnInfo(name = "isBanned", defaultValue = "0")
    @Json(name = "isBanned")
    val isBanned: Boolean = false,

    @Json(name = "link")
    @Embedded
    val linkInfo: LinkInfo? = null,

    @ColumnInfo(name = "fromCommunity", defaultValue = "0")
    val fromCommunity: Boolean = false,
) {
    // Declared in the body with @Ignore, so Room never stores it. It is also left out of equals,
    // hashCode and copy, and it reads back as null from the database.
    @Json(name = "uuid")
    @Ignore
    var uuid: String? = null

    companion object {
        /**
         * Builds a sample post that needs only an id. Since createAt is now and the photo seed is
         * the id followed by the current milliseconds, two calls with the same id give unequal
         * posts. For example, id 7 at 1000 ms gives seed 71000.
         */
        fun fake(id: String = "0"): GamePostEntity =
            GamePostEntity(
                id = id,
                createAt = ZonedDateTime.now(),
                userId = "123",
                gameId = "com.garena.game.kgtw",
                content = "play one",
                photoUrl = "https://picsum.photos/seed/$id${System.currentTimeMillis()}/200/300",
                languageCode = "zho",
                countryCode = "TWN"
            )
    }
}
