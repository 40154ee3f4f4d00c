/*
 * Converts GamePostEntity to and from a JSON object with Moshi, handing each property to a
 * per-type adapter built once from the supplied Moshi instance. fromJson walks the object's keys
 * by their index in options and keeps each value in a local. It records nulls and collects every
 * problem as a message, then after endObject adds messages for absent required keys and throws
 * them all together as one JsonDataException. Otherwise it builds the entity through one of two
 * constructor calls, chosen by a bitmask of which defaulted parameters were read, and then applies
 * uuid. toJson writes the same keys in the same order.
 */
package com.syrinia.core_repo.post

import com.squareup.moshi.internal.Util
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.api.serialize.PostTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * The Moshi instance is used only here, to look up the delegate adapters held in the fields; later
 * calls use only those fields.
 */
class GamePostEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GamePostEntity>() {
    /**
     * The position of each name is the index selectName returns, so the numbered branches in
     * fromJson depend on this order. The JSON keys "lang", "country", "isLikedByUser" and "link"
     * feed properties with other names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "createAt", "uploadDate", "userId", "gameId", "content", "photoUrl",
            "lang", "country", "commentCount", "likeCount", "isLikedByUser",
            "type", "ytChannelId", "ytVideoId", "ytViewCount", "isBanned",
            "link", "fromCommunity", "uuid")

    /**
     * The last argument to moshi.adapter only names a property for Moshi's messages; this adapter
     * is shared by the five required string keys id, userId, content, lang and country.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The ZonedDateTimeString qualifier makes Moshi pick the adapter registered for that qualifier
     * rather than a plain ZonedDateTime adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            setOf(ZonedDateTimeString()), "createAt")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "uploadDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "commentCount")

    /**
     * Shared by isLikedByUser, isBanned and fromCommunity.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "likeState")

    private val postTypeAdapter: JsonAdapter<PostType> = moshi.adapter(PostType::class.java,
            setOf(PostTypeQualifier()), "type")

    /**
     * Long::class.javaObjectType requests the boxed Long, unlike longAdapter, which asks for the
     * primitive long used by the required counts.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "ytChannelId")

    private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> = moshi.adapter(LinkInfo::class.java, emptySet(), "linkInfo")

    /**
     * Reads exactly one JSON object from the reader's current position, and consumes every key,
     * known or not, before endObject.
     */
    override fun fromJson(reader: JsonReader): GamePostEntity {
        // errors collected while reading, thrown together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        // A local still null after the loop means its key never appeared, which the checks after
        // endObject turn into missing-property messages.
        var idStr: String? = null
        var createAtStr: ZonedDateTime? = null
        var uploadDateDate: Date? = null
        var userIdStr: String? = null
        var gameIdStr: String? = null
        var contentStr: String? = null
        var photoUrlStr: String? = null
        var languageCodeStr: String? = null
        var countryCodeStr: String? = null
        var commentCountLong = 0L
        var likeCountLong = 0L
        var likeStateBool = false
        var typePostType: PostType? = null
        var ytChannelIdLong: Long? = null
        var ytVideoIdStr: String? = null
        var ytViewCountLong: Long? = null
        var isBannedBool = false
        var linkLinkInfo: LinkInfo? = null
        var fromCommunityBool = false
        var uuidStr: String? = null

        // required fields that were present but read as null
        var idWasNull = false
        var createAtWasNull = false
        var userIdWasNull = false
        var contentWasNull = false
        var languageCodeWasNull = false
        var countryCodeWasNull = false

        // a cleared bit marks a defaulted constructor parameter that was read
        var constructorBitMasks = -1
        // Kept out of the mask because uuid is assigned to the built object, not passed to the
        // constructor. It is assigned only when the key appeared, so a JSON null overwrites it
        // while an absent key leaves the object's own value.
        var uuidIsPresent = 0

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) { // 읽어온 key
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        // A null for a required key is recorded instead of thrown, so the loop
                        // keeps reading and later keys can add their own messages; idWasNull stops
                        // the later check from also reporting id as missing.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
                        idWasNull = true
                    } else {
                        idStr = value
                    }
                }

                1 -> {
                    val value = this.zonedDateTimeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("createAt", "createAt", reader).message.orEmpty()
                        createAtWasNull = true
                    } else {
                        createAtStr = value
                    }
                }

                2 -> {
                    // Null is accepted here. Clearing bit 2 (value 4), the position of uploadDate
                    // among the constructor parameters, marks it as supplied even when the value
                    // is null.
                    uploadDateDate = this.nullableDateAdapter.fromJson(reader)
                    constructorBitMasks = constructorBitMasks and 4.inv()
                }

                3 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader).message.orEmpty()
                        userIdWasNull = true
                    } else {
                        userIdStr = value
                    }
                }

                4 -> {
                    // gameId has no mask bit, so it is passed straight through and stays null when
                    // absent.
                    gameIdStr = this.nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("content", "content", reader).message.orEmpty()
                        contentWasNull = true
                    } else {
                        contentStr = value
                    }
                }

                6 -> {
                    photoUrlStr = this.nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("languageCode", "lang", reader).message.orEmpty()
                        languageCodeWasNull = true
                    } else {
                        languageCodeStr = value
                    }
                }

                8 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("countryCode", "country", reader).message.orEmpty()
                        countryCodeWasNull = true
                    } else {
                        countryCodeStr = value
                    }
                }

                9 -> {
                    val value = this.longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("commentCount", "commentCount", reader).message.orEmpty()
                    } else {
                        commentCountLong = value
                    }
                    // The bit is cleared even after a null, because the recorded error makes
                    // fromJson throw before any constructor call.
                    constructorBitMasks = constructorBitMasks and 512.inv()
                }

                10 -> {
                    val value = this.longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("likeCount", "likeCount", reader).message.orEmpty()
                    } else {
                        likeCountLong = value
                    }
                    constructorBitMasks = constructorBitMasks and 1024.inv()
                }

                11 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("likeState", "isLikedByUser", reader).message.orEmpty()
                    } else {
                        likeStateBool = value
                    }
                    constructorBitMasks = constructorBitMasks and 2048.inv()
                }

                12 -> {
                    val value = this.postTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message.orEmpty()
                    } else {
                        typePostType = value
                    }
                    constructorBitMasks = constructorBitMasks and 4096.inv()
                }

                13 -> {
                    ytChannelIdLong = this.nullableLongAdapter.fromJson(reader)
                    constructorBitMasks = constructorBitMasks and 8192.inv()
                }

                14 -> {
                    ytVideoIdStr = this.nullableStringAdapter.fromJson(reader)
                    constructorBitMasks = constructorBitMasks and 16384.inv()
                }

                15 -> {
                    ytViewCountLong = this.nullableLongAdapter.fromJson(reader)
                    constructorBitMasks = constructorBitMasks and 32768.inv()
                }

                16 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isBanned", "isBanned", reader).message.orEmpty()
                    } else {
                        isBannedBool = value
                    }
                    constructorBitMasks = constructorBitMasks and 65536.inv()
                }

                17 -> {
                    linkLinkInfo = this.nullableLinkInfoAdapter.fromJson(reader)
                    constructorBitMasks = constructorBitMasks and 131072.inv()
                }

                18 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("fromCommunity", "fromCommunity", reader).message.orEmpty()
                    } else {
                        fromCommunityBool = value
                    }
                    constructorBitMasks = constructorBitMasks and 262144.inv()
                }

                19 -> {
                    uuidStr = this.nullableStringAdapter.fromJson(reader)
                    uuidIsPresent = 1
                }

                -1 -> { // 읽을 tag 가 아닌것은 skip 하고 continue
                    // Skipping the name and then the whole value, nested objects included, leaves
                    // the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local with no wasNull flag means the key never appeared. For example, an object
        // without "userId" adds only a missing-property message, while "userId": null adds only
        // the unexpected-null message from the loop.
        if (!idWasNull && idStr == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
        }
        if (!createAtWasNull && createAtStr == null) {
            errors = errors + Util.missingProperty("createAt", "createAt", reader).message.orEmpty()
        }
        if (!userIdWasNull && userIdStr == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader).message.orEmpty()
        }
        if (!contentWasNull && contentStr == null) {
            errors = errors + Util.missingProperty("content", "content", reader).message.orEmpty()
        }
        if (!languageCodeWasNull && languageCodeStr == null) {
            errors = errors + Util.missingProperty("languageCode", "lang", reader).message.orEmpty()
        }
        if (!countryCodeWasNull && countryCodeStr == null) {
            errors = errors + Util.missingProperty("countryCode", "country", reader).message.orEmpty()
        }
        // errors is a Set, so identical messages appear once. They are joined by newlines into one
        // exception, so no entity is built from partial data.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // every defaulted parameter was read
        if (constructorBitMasks == -523781) {
            // The !! calls cannot fail here. Each required local is non-null once errors is empty,
            // and typePostType is set because its bit is cleared and a null type would have added
            // an error.
            return GamePostEntity(
                    idStr!!,
                    createAtStr!!,
                    uploadDateDate,
                    userIdStr!!,
                    gameIdStr,
                    contentStr!!,
                    photoUrlStr,
                    languageCodeStr!!,
                    countryCodeStr!!,
                    commentCountLong,
                    likeCountLong,
                    likeStateBool,
                    typePostType!!,
                    ytChannelIdLong,
                    ytVideoIdStr,
                    ytViewCountLong,
                    isBannedBool,
                    linkLinkInfo,
                    fromCommunityBool
            ).also { obj ->
                if (uuidIsPresent != 0) {
                    obj.uuid = uuidStr
                }
            }
        }

        // At least one defaulted parameter was absent. Its placeholder above equals the
        // constructor's default, except type, whose default is GamePost.
        return GamePostEntity(
                idStr!!,
                createAtStr!!,
                uploadDateDate,
                userIdStr!!,
                gameIdStr,
                contentStr!!,
                photoUrlStr,
                languageCodeStr!!,
                countryCodeStr!!,
                commentCountLong,
                likeCountLong,
                likeStateBool,
                typePostType ?: PostType.GamePost,
                ytChannelIdLong,
                ytVideoIdStr,
                ytViewCountLong,
                isBannedBool,
                linkLinkInfo,
                fromCommunityBool
        ).also { obj ->
            if (uuidIsPresent != 0) {
                obj.uuid = uuidStr
            }
        }
    }

    /**
     * Writes every property under the same key fromJson reads, in options order, so output from
     * this adapter can be read back by it; a null entity is refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value: GamePostEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("createAt")
        this.zonedDateTimeAdapter.toJson(writer, value.createAt)
        writer.name("uploadDate")
        this.nullableDateAdapter.toJson(writer, value.uploadDate)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("gameId")
        this.nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("photoUrl")
        this.nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("lang")
        this.stringAdapter.toJson(writer, value.languageCode)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.countryCode)
        writer.name("commentCount")
        this.longAdapter.toJson(writer, value.commentCount)
        writer.name("likeCount")
        this.longAdapter.toJson(writer, value.likeCount)
        writer.name("isLikedByUser")
        this.booleanAdapter.toJson(writer, value.likeState)
        writer.name("type")
        this.postTypeAdapter.toJson(writer, value.type)
        writer.name("ytChannelId")
        this.nullableLongAdapter.toJson(writer, value.ytChannelId)
        writer.name("ytVideoId")
        this.nullableStringAdapter.toJson(writer, value.ytVideoId)
        writer.name("ytViewCount")
        this.nullableLongAdapter.toJson(writer, value.ytViewCount)
        writer.name("isBanned")
        this.booleanAdapter.toJson(writer, value.isBanned)
        writer.name("link")
        this.nullableLinkInfoAdapter.toJson(writer, value.linkInfo)
        writer.name("fromCommunity")
        this.booleanAdapter.toJson(writer, value.fromCommunity)
        writer.name("uuid")
        // uuid is written like any other property, though fromJson applies it only after the
        // object is built.
        this.nullableStringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 only presizes the builder; the result is "GeneratedJsonAdapter(GamePostEntity)".
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter").append('(').append("GamePostEntity").append(')')
        return sb.toString()
    }
}
