/*
 * Converts YTVideo to and from a JSON object, using per-type delegate adapters that the
 * constructor fetches once from Moshi. fromJson walks the object's keys, picks a branch by each
 * key's index in options, and keeps the value in a local. An explicit null for a non-null
 * property, or an absent required property, adds a message to an error set instead of throwing at
 * once. Once the object is closed, any errors are thrown together; otherwise a bit mask tells
 * which defaulted properties were absent before YTVideo is built. toJson writes every property
 * under the same keys in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.api.serialize.YtVideoStateQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

@Suppress("unused", "UNCHECKED_CAST")
class YTVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YTVideo>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the when
     * branches 0 to 14 in fromJson. Reordering or inserting a key without renumbering the branches
     * sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ytVideoId", "ytChannelId",
        "content", "viewCount", "ytViewCount", "ytGameId", "gameId", "photoUrl", "uploadDate", "state",
        "commentCount", "likeCount", "isLikedByUser", "isBanned")

    /**
     * One adapter per Java type is shared by every property of that type; for example,
     * stringAdapter reads id, ytVideoId and content. The trailing name only labels errors from the
     * adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "ytChannelId")

    /**
     * javaObjectType asks for the boxed Integer, so this adapter accepts JSON null and hands it
     * back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ytGameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gameId")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "uploadDate")

    /**
     * Passing the qualifier annotation makes Moshi look up the adapter registered for YtVideoState
     * with YtVideoStateQualifier, not a plain YtVideoState adapter.
     */
    private val ytVideoStateAtYtVideoStateQualifierAdapter: JsonAdapter<YtVideoState> =
        moshi.adapter(YtVideoState::class.java, setOf(YtVideoStateQualifier()), "state")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "commentCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "likeState")

    override fun toString(): String = "GeneratedJsonAdapter(YTVideo)"

    override fun fromJson(reader: JsonReader): YTVideo {
        // Opens the object and starts an empty set of collected errors
        var errors = emptySet<String>().also { reader.beginObject() }
        // Each required property has a nullable local plus a Set flag. The flag records an
        // explicit JSON null, so that property is reported once as unexpected null and not a
        // second time as missing.
        var id: String? = null
        var idSet = false
        var ytVideoId: String? = null
        var ytVideoIdSet = false
        var ytChannelId: Int? = null
        var ytChannelIdSet = false
        var content: String? = null
        var contentSet = false
        var viewCount: Int? = null
        var viewCountSet = false
        var ytViewCount: Int? = null
        var ytViewCountSet = false
        // Nullable properties have no flag and no missing check, so an absent key and a JSON null
        // both end as null.
        var ytGameId: Int? = null
        var gameId: String? = null
        var photoUrl: String? = null
        var uploadDate: Date? = null
        var uploadDateSet = false
        var state: YtVideoState? = null
        var stateSet = false
        // Defaulted properties start at the same values YTVideo declares as defaults.
        var commentCount = 0L
        var likeCount = 0L
        var likeState = false
        var isBanned = false
        // All bits start set; reading commentCount, likeCount, isLikedByUser or isBanned clears
        // bit 0x800, 0x1000, 0x2000 or 0x4000. A bit still set after the loop means that key never
        // appeared.
        var mask0 = -1
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value skipped, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        // Reading goes on after a null, so problems with later properties join the
                        // same error set.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
                        idSet = true
                    } else {
                        id = tmp
                    }
                }
                1 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("ytVideoId", "ytVideoId", reader).message.orEmpty()
                        ytVideoIdSet = true
                    } else {
                        ytVideoId = tmp
                    }
                }
                2 -> {
                    val tmp = intAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("ytChannelId", "ytChannelId", reader).message.orEmpty()
                        ytChannelIdSet = true
                    } else {
                        ytChannelId = tmp
                    }
                }
                3 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("content", "content", reader).message.orEmpty()
                        contentSet = true
                    } else {
                        content = tmp
                    }
                }
                4 -> {
                    val tmp = intAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("viewCount", "viewCount", reader).message.orEmpty()
                        viewCountSet = true
                    } else {
                        viewCount = tmp
                    }
                }
                5 -> {
                    val tmp = intAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("ytViewCount", "ytViewCount", reader).message.orEmpty()
                        ytViewCountSet = true
                    } else {
                        ytViewCount = tmp
                    }
                }
                6 -> {
                    // Accepts a number or null with no error; the same holds for gameId and
                    // photoUrl below.
                    ytGameId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    val tmp = dateAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("uploadDate", "uploadDate", reader).message.orEmpty()
                        uploadDateSet = true
                    } else {
                        uploadDate = tmp
                    }
                }
                10 -> {
                    val tmp = ytVideoStateAtYtVideoStateQualifierAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("state", "state", reader).message.orEmpty()
                        stateSet = true
                    } else {
                        state = tmp
                    }
                }
                11 -> {
                    val tmp = longAdapter.fromJson(reader)

                    if(tmp == null) {
                        errors = errors + Util.unexpectedNull("commentCount", "commentCount", reader).message.orEmpty()
                    } else {
                        commentCount = tmp
                    }

                    // The bit is cleared even when the value was null, but that case has already
                    // queued an error, so the object is never built.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    val tmp = longAdapter.fromJson(reader)

                    if(tmp == null) {
                        errors = errors + Util.unexpectedNull("likeCount", "likeCount", reader).message.orEmpty()
                    } else {
                        likeCount = tmp
                    }

                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    val tmp = booleanAdapter.fromJson(reader)

                    if(tmp == null) {
                        // The message names both the Kotlin property likeState and the JSON key
                        // isLikedByUser it came from.
                        errors = errors + Util.unexpectedNull("likeState", "isLikedByUser", reader).message.orEmpty()
                    } else {
                        likeState = tmp
                    }

                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    val tmp = booleanAdapter.fromJson(reader)

                    if(tmp == null) {
                        errors = errors + Util.unexpectedNull("isBanned", "isBanned", reader).message.orEmpty()
                    } else {
                        isBanned = tmp
                    }

                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        // Errors are raised only after the closing brace is consumed, so the reader is left past
        // the whole object.
        reader.endObject()
        // Required properties that were absent (not explicitly null) are reported as missing
        if (!idSet && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
        }
        if (!ytVideoIdSet && ytVideoId == null) {
            errors = errors + Util.missingProperty("ytVideoId", "ytVideoId", reader).message.orEmpty()
        }
        if (!ytChannelIdSet && ytChannelId == null) {
            errors = errors + Util.missingProperty("ytChannelId", "ytChannelId", reader).message.orEmpty()
        }
        if (!contentSet && content == null) {
            errors = errors + Util.missingProperty("content", "content", reader).message.orEmpty()
        }
        if (!viewCountSet && viewCount == null) {
            errors = errors + Util.missingProperty("viewCount", "viewCount", reader).message.orEmpty()
        }
        if (!ytViewCountSet && ytViewCount == null) {
            errors = errors + Util.missingProperty("ytViewCount", "ytViewCount", reader).message.orEmpty()
        }
        if (!uploadDateSet && uploadDate == null) {
            errors = errors + Util.missingProperty("uploadDate", "uploadDate", reader).message.orEmpty()
        }
        if (!stateSet && state == null) {
            errors = errors + Util.missingProperty("state", "state", reader).message.orEmpty()
        }
        if (errors.size != 0) {
            // All messages become one exception, one per line. Since errors is a Set, identical
            // messages appear only once.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Clearing all four bits from -1 removes 0x7800 (30720), giving -30721, so this branch
        // runs only when all four defaulted keys were present. If, say, only commentCount and
        // likeCount came, mask0 is -6145 and the other branch gives likeState and isBanned false.
        // The literal defaults there repeat those in YTVideo and have to change together with
        // them.
        if (mask0 == -30721) {
            return YTVideo(
                id = id!!,
                ytVideoId = ytVideoId!!,
                ytChannelId = ytChannelId!!,
                content = content!!,
                viewCount = viewCount!!,
                ytViewCount = ytViewCount!!,
                ytGameId = ytGameId,
                gameId = gameId,
                photoUrl = photoUrl,
                uploadDate = uploadDate!!,
                state = state!!,
                commentCount = commentCount,
                likeCount = likeCount,
                likeState = likeState,
                isBanned = isBanned
            )
        } else {
            // Bits still set in mask0 mark properties absent from the JSON, which take their defaults
            return YTVideo(
                id = id!!,
                ytVideoId = ytVideoId!!,
                ytChannelId = ytChannelId!!,
                content = content!!,
                viewCount = viewCount!!,
                ytViewCount = ytViewCount!!,
                ytGameId = ytGameId,
                gameId = gameId,
                photoUrl = photoUrl,
                uploadDate = uploadDate!!,
                state = state!!,
                commentCount = if (mask0 and 0x800 != 0) 0L else commentCount,
                likeCount = if (mask0 and 0x1000 != 0) 0L else likeCount,
                likeState = if (mask0 and 0x2000 != 0) false else likeState,
                isBanned = if (mask0 and 0x4000 != 0) false else isBanned
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: YTVideo?) {
        // Null is refused outright; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fifteen keys, with likeState under isLikedByUser, so fromJson can read the
        // output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("ytVideoId")
        stringAdapter.toJson(writer, value.ytVideoId)
        writer.name("ytChannelId")
        intAdapter.toJson(writer, value.ytChannelId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("viewCount")
        intAdapter.toJson(writer, value.viewCount)
        writer.name("ytViewCount")
        intAdapter.toJson(writer, value.ytViewCount)
        writer.name("ytGameId")
        // Nullable values go through the nullable adapters, which accept null.
        nullableIntAdapter.toJson(writer, value.ytGameId)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("uploadDate")
        dateAdapter.toJson(writer, value.uploadDate)
        writer.name("state")
        ytVideoStateAtYtVideoStateQualifierAdapter.toJson(writer, value.state)
        writer.name("commentCount")
        longAdapter.toJson(writer, value.commentCount)
        writer.name("likeCount")
        longAdapter.toJson(writer, value.likeCount)
        writer.name("isLikedByUser")
        booleanAdapter.toJson(writer, value.likeState)
        writer.name("isBanned")
        booleanAdapter.toJson(writer, value.isBanned)
        writer.endObject()
    }
}
