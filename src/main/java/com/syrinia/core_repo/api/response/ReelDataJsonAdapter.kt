/*
 * Converts ReelData to and from a JSON object with Moshi. It maps the key "id" to reelId and
 * "highlightUrl" to videoUrl, and every other key matches its property name. Reading walks the
 * keys once and keeps each value in a local. After the object ends it checks the ten required
 * properties, then builds the result directly, or through the Kotlin defaults constructor when
 * some optional keys were absent. Every problem found while reading goes into one set and is
 * thrown as a single JsonDataException, and writing emits all nineteen keys in the same order as
 * the read options.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only while the fields below are initialised, so each adapter lookup
 * happens once per adapter object rather than once per read.
 */
class ReelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReelData>() {

    /**
     * The order matters: selectName returns the position of the matched key, and fromJson's
     * branches 0 to 18 and the optional bit numbers 10 to 18 depend on exactly this order, so a
     * new key must be appended and handled in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "gameId",
        "highlightUrl",
        "thumbnailUrl",
        "duration",
        "width",
        "height",
        "likeCount",
        "isLikedByUser",
        "platform",
        "displayName",
        "photoUrl",
        "isOfficial",
        "isSubscribed",
        "isFollowing",
        "channelId",
        "viewCount",
        "commentCount"
    )

    /**
     * Shared by every non-null String property; a JSON null can still come back as null here, and
     * fromJson checks for that itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reelId"
    )

    /**
     * Requested for the primitive long type and shared by duration, width, height, likeCount,
     * viewCount and commentCount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "duration"
    )

    /**
     * Shared by isLikedByUser, isOfficial, isSubscribed and isFollowing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isLikedByUser"
    )

    /**
     * Same String lookup as stringAdapter; only photoUrl and channelId use it, and their branches
     * keep a null result instead of reporting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "photoUrl"
    )

    /**
     * Reports all problems at once, so a payload missing three required keys fails with a
     * three-line message, not just the first one.
     */
    override fun fromJson(reader: JsonReader): ReelData {
        // Opens the object before any key is read; input that is not an object fails here, before
        // any error is collected.
        var errors: Set<*> = emptySet<String>().also { reader.beginObject() }

        // Required values start as null, so after the loop a null means the key never arrived with
        // a usable value.
        var reelId: String? = null
        var userId: String? = null
        var gameId: String? = null
        var videoUrl: String? = null
        var thumbnailUrl: String? = null

        var duration: Long? = null
        var width: Long? = null
        var height: Long? = null
        var likeCount: Long? = null
        var isLikedByUser: Boolean? = null

        var platform: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        // Optional values start at placeholders; whether a placeholder or the constructor default
        // is used is decided by presentMask, not by these values.
        var isOfficial = false
        var isSubscribed = false
        var isFollowing = false
        var channelId: String? = null
        var viewCount = 0L
        var commentCount = 0L

        // Set when an explicit null was already reported, so it is not reported again as missing
        var reelIdNull = false
        var userIdNull = false
        var gameIdNull = false
        var videoUrlNull = false
        var thumbnailUrlNull = false
        var durationNull = false
        var widthNull = false
        var heightNull = false
        var likeCountNull = false
        var isLikedByUserNull = false

        // A cleared bit marks an optional property that was read from JSON
        var presentMask = -1

        // Keys may come in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)

                    // An explicit JSON null for a required property is reported now and flagged,
                    // so the missing-key check after the loop does not report it a second time.
                    if (value == null) {
                        // Messages carry the Kotlin name first and the JSON key second; for reelId
                        // these differ, giving "reelId" and "id".
                        errors = errors + Util.unexpectedNull("reelId", "id", reader).message.orEmpty()
                        reelIdNull = true
                    } else {
                        reelId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader).message.orEmpty()
                        userIdNull = true
                    } else {
                        userId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        gameIdNull = true
                    } else {
                        gameId = value
                    }
                }

                3 -> {
                    val value = stringAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("videoUrl", "highlightUrl", reader).message.orEmpty()
                        videoUrlNull = true
                    } else {
                        videoUrl = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader).message.orEmpty()
                        thumbnailUrlNull = true
                    } else {
                        thumbnailUrl = value
                    }
                }

                5 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("duration", "duration", reader).message.orEmpty()
                        durationNull = true
                    } else {
                        duration = value
                    }
                }

                6 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("width", "width", reader).message.orEmpty()
                        widthNull = true
                    } else {
                        width = value
                    }
                }

                7 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("height", "height", reader).message.orEmpty()
                        heightNull = true
                    } else {
                        height = value
                    }
                }

                8 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("likeCount", "likeCount", reader).message.orEmpty()
                        likeCountNull = true
                    } else {
                        likeCount = value
                    }
                }

                9 -> {
                    val value = booleanAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isLikedByUser", "isLikedByUser", reader).message.orEmpty()
                        isLikedByUserNull = true
                    } else {
                        isLikedByUser = value
                    }
                }

                10 -> {
                    val value = stringAdapter.fromJson(reader)

                    // A null for a non-null optional property is reported, but the bit below is
                    // still cleared so the key counts as present; the collected error makes the
                    // read fail anyway.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("platform", "platform", reader).message.orEmpty()
                    } else {
                        platform = value
                    }

                    // Each optional branch clears the bit equal to its own option index, for
                    // example 0x400 is 1 shl 10 for platform at index 10.
                    presentMask = presentMask and 0x400.inv()
                }

                11 -> {
                    val value = stringAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("displayName", "displayName", reader).message.orEmpty()
                    } else {
                        displayName = value
                    }

                    presentMask = presentMask and 0x800.inv()
                }

                12 -> {
                    // An explicit null is kept as the value and still counts as present, so it
                    // replaces whatever default the constructor would supply.
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    presentMask = presentMask and 0x1000.inv()
                }

                13 -> {
                    val value = booleanAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isOfficial", "isOfficial", reader).message.orEmpty()
                    } else {
                        isOfficial = value
                    }

                    presentMask = presentMask and 0x2000.inv()
                }

                14 -> {
                    val value = booleanAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isSubscribed", "isSubscribed", reader).message.orEmpty()
                    } else {
                        isSubscribed = value
                    }

                    presentMask = presentMask and 0x4000.inv()
                }

                15 -> {
                    val value = booleanAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isFollowing", "isFollowing", reader).message.orEmpty()
                    } else {
                        isFollowing = value
                    }

                    presentMask = presentMask and 0x8000.inv()
                }

                16 -> {
                    // Same as photoUrl: a null is accepted, stored and marked present at bit 16.
                    channelId = nullableStringAdapter.fromJson(reader)
                    presentMask = presentMask and 0x1_0000.inv()
                }

                17 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("viewCount", "viewCount", reader).message.orEmpty()
                    } else {
                        viewCount = value
                    }

                    presentMask = presentMask and 0x2_0000.inv()
                }

                18 -> {
                    val value = longAdapter.fromJson(reader)

                    if (value == null) {
                        errors = errors + Util.unexpectedNull("commentCount", "commentCount", reader).message.orEmpty()
                    } else {
                        commentCount = value
                    }

                    presentMask = presentMask and 0x4_0000.inv()
                }
            }
        }

        // Consumes the closing brace before validation, so even a rejected object leaves the
        // reader positioned after it.
        reader.endObject()

        // A required key counts as missing only when it was neither read with a value nor already
        // reported as null; the ten checks cover indexes 0 to 9.
        if (!reelIdNull && reelId == null) {
            errors = errors + Util.missingProperty("reelId", "id", reader).message.orEmpty()
        }

        if (!userIdNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader).message.orEmpty()
        }

        if (!gameIdNull && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }

        if (!videoUrlNull && videoUrl == null) {
            errors = errors + Util.missingProperty("videoUrl", "highlightUrl", reader).message.orEmpty()
        }

        if (!thumbnailUrlNull && thumbnailUrl == null) {
            errors = errors + Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader).message.orEmpty()
        }

        if (!durationNull && duration == null) {
            errors = errors + Util.missingProperty("duration", "duration", reader).message.orEmpty()
        }

        if (!widthNull && width == null) {
            errors = errors + Util.missingProperty("width", "width", reader).message.orEmpty()
        }

        if (!heightNull && height == null) {
            errors = errors + Util.missingProperty("height", "height", reader).message.orEmpty()
        }

        if (!likeCountNull && likeCount == null) {
            errors = errors + Util.missingProperty("likeCount", "likeCount", reader).message.orEmpty()
        }

        if (!isLikedByUserNull && isLikedByUser == null) {
            errors = errors + Util.missingProperty("isLikedByUser", "isLikedByUser", reader).message.orEmpty()
        }

        // Nothing is built while any error is recorded; past this point every required local is
        // non-null, which is what makes the !! below hold.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // -523_265 is -1 with bits 10 through 18 cleared (0x7FC00 is 523_264), which means all
        // nine optional keys were read. Every value is then known, and the plain constructor runs
        // without reflection; the casts of platform and displayName hold because their bits were
        // cleared without an error.
        if (presentMask == -523_265) {
            return ReelData(
                reelId = reelId!!,
                userId = userId!!,
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                likeCount = likeCount!!,
                isLikedByUser = isLikedByUser!!,
                platform = platform as String,
                displayName = displayName as String,
                photoUrl = photoUrl,
                isOfficial = isOfficial,
                isSubscribed = isSubscribed,
                isFollowing = isFollowing,
                channelId = channelId,
                viewCount = viewCount,
                commentCount = commentCount
            )
        }

        // Some optional properties were absent: use the defaults constructor with the mask
        val constructor = ReelData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        )

        // The mask is passed as the constructor's default flags, where a set bit makes Kotlin use
        // that parameter's default. For example, if only platform is absent, bit 10 stays set and
        // the mask is -523_265 + 1024 = -522_241, so platform gets its default and everything else
        // comes from JSON. The !! unbox values for the primitive long and boolean parameters, and
        // the final null fills the DefaultConstructorMarker slot.
        return constructor.newInstance(
            reelId,
            userId,
            gameId,
            videoUrl,
            thumbnailUrl,
            duration!!,
            width!!,
            height!!,
            likeCount!!,
            isLikedByUser!!,
            platform,
            displayName,
            photoUrl,
            isOfficial,
            isSubscribed,
            isFollowing,
            channelId,
            viewCount,
            commentCount,
            presentMask,
            null
        )
    }

    /**
     * Writes the same key names in the same order as options, so its output can be read back by
     * fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ReelData?
    ) {
        // A null root value is refused; a caller who needs null written must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.reelId
        )

        writer.name("userId")
        stringAdapter.toJson(
            writer,
            value.userId
        )

        writer.name("gameId")
        stringAdapter.toJson(
            writer,
            value.gameId
        )

        writer.name("highlightUrl")
        stringAdapter.toJson(
            writer,
            value.videoUrl
        )

        writer.name("thumbnailUrl")
        stringAdapter.toJson(
            writer,
            value.thumbnailUrl
        )

        writer.name("duration")
        longAdapter.toJson(
            writer,
            value.duration
        )

        writer.name("width")
        longAdapter.toJson(
            writer,
            value.width
        )

        writer.name("height")
        longAdapter.toJson(
            writer,
            value.height
        )

        writer.name("likeCount")
        longAdapter.toJson(
            writer,
            value.likeCount
        )

        writer.name("isLikedByUser")
        booleanAdapter.toJson(
            writer,
            value.isLikedByUser
        )

        writer.name("platform")
        stringAdapter.toJson(
            writer,
            value.platform
        )

        writer.name("displayName")
        stringAdapter.toJson(
            writer,
            value.displayName
        )

        // When the writer's serializeNulls is off, Moshi drops this name for a null photoUrl, so
        // reading the output back leaves bit 12 set and takes the defaults-constructor path.
        writer.name("photoUrl")
        nullableStringAdapter.toJson(
            writer,
            value.photoUrl
        )

        writer.name("isOfficial")
        booleanAdapter.toJson(
            writer,
            value.isOfficial
        )

        writer.name("isSubscribed")
        booleanAdapter.toJson(
            writer,
            value.isSubscribed
        )

        writer.name("isFollowing")
        booleanAdapter.toJson(
            writer,
            value.isFollowing
        )

        // The same null handling as photoUrl applies to channelId, at bit 16 on reading.
        writer.name("channelId")
        nullableStringAdapter.toJson(
            writer,
            value.channelId
        )

        writer.name("viewCount")
        longAdapter.toJson(
            writer,
            value.viewCount
        )

        writer.name("commentCount")
        longAdapter.toJson(
            writer,
            value.commentCount
        )

        writer.endObject()
    }

    /**
     * The label shown when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReelData)"
    }
}
