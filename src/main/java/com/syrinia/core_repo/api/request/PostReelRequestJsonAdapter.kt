/*
 * Converts PostReelRequest objects to and from JSON with Moshi, reading nine keys and writing the
 * same nine in a fixed order. fromJson walks the object once and matches each key by its index in
 * options. It stores values in nullable locals and records problems in an error set rather than
 * failing on the first one. After the object closes, a required key that never appeared adds a
 * missing-property error, and any error aborts with one JsonDataException. The constructor call is
 * then chosen by which optional keys were present.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [PostReelRequest].
 *
 * Maps the Kotlin property `videoUrl` to and from the JSON key `"highlightUrl"`.
 */
class PostReelRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostReelRequest>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by those positions, so inserting or reordering a key here shifts every branch.
     */
    private val options = JsonReader.Options.of("gameId", "highlightUrl", "thumbnailUrl", "duration", "width", "height", "highlightId", "md5", "text")
    /**
     * One String adapter serves the three required text keys; the trailing name only describes the
     * field if Moshi fails to find an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")
    /**
     * Used for md5 and text, where a null value is accepted and handed to the constructor
     * unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "originalVideoMD5")

    override fun fromJson(reader: JsonReader): PostReelRequest? {
        // Begins the object and yields the initial set of errors
        var errors = emptySet<String>().also { reader.beginObject() }
        var gameId: String? = null
        var videoUrl: String? = null
        var thumbnailUrl: String? = null
        var duration: Long? = null
        var width: Long? = null
        var height: Long? = null
        var highlightId: Long? = null
        var md5: String? = null
        var text: String? = null
        // For required keys these flags turn true only when the key was read as null, which marks
        // that an unexpected-null error is already recorded; for md5 and text they mean the key
        // was present at all.
        var gameIdSet = false
        var videoUrlSet = false
        var thumbnailUrlSet = false
        var durationSet = false
        var widthSet = false
        var heightSet = false
        var highlightIdSet = false
        var md5Set = false
        var textSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = stringAdapter.fromJson(reader)
                    // A null is recorded rather than thrown, so later keys are still read and
                    // every problem ends up in the same exception.
                    if (gameId == null) {
                        // Because errors is a Set, a key repeated as null at the same path yields
                        // one message; a repeated non-null key simply overwrites the earlier
                        // value.
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        gameIdSet = true
                    }
                }
                1 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        errors = errors + Util.unexpectedNull("videoUrl", "highlightUrl", reader).message.orEmpty()
                        videoUrlSet = true
                    }
                }
                2 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    if (thumbnailUrl == null) {
                        errors = errors + Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader).message.orEmpty()
                        thumbnailUrlSet = true
                    }
                }
                3 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        errors = errors + Util.unexpectedNull("duration", "duration", reader).message.orEmpty()
                        durationSet = true
                    }
                }
                4 -> {
                    width = longAdapter.fromJson(reader)
                    if (width == null) {
                        errors = errors + Util.unexpectedNull("width", "width", reader).message.orEmpty()
                        widthSet = true
                    }
                }
                5 -> {
                    height = longAdapter.fromJson(reader)
                    if (height == null) {
                        errors = errors + Util.unexpectedNull("height", "height", reader).message.orEmpty()
                        heightSet = true
                    }
                }
                6 -> {
                    highlightId = longAdapter.fromJson(reader)
                    if (highlightId == null) {
                        errors = errors + Util.unexpectedNull("highlightId", "highlightId", reader).message.orEmpty()
                        highlightIdSet = true
                    }
                }
                7 -> {
                    // Null is not an error here, and md5Set is raised on presence alone, so an
                    // explicit null still overrides the constructor default.
                    md5 = nullableStringAdapter.fromJson(reader)
                    md5Set = true
                }

                8 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    textSet = true
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} leaves gameIdSet false and gameId null, adding a missing-property error;
        // {"gameId":null} already logged an unexpected null and set the flag, so nothing is added
        // here.
        if (!gameIdSet && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }
        if (!videoUrlSet && videoUrl == null) {
            errors = errors + Util.missingProperty("videoUrl", "highlightUrl", reader).message.orEmpty()
        }
        if (!thumbnailUrlSet && thumbnailUrl == null) {
            errors = errors + Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader).message.orEmpty()
        }
        if (!durationSet && duration == null) {
            errors = errors + Util.missingProperty("duration", "duration", reader).message.orEmpty()
        }
        if (!widthSet && width == null) {
            errors = errors + Util.missingProperty("width", "width", reader).message.orEmpty()
        }
        if (!heightSet && height == null) {
            errors = errors + Util.missingProperty("height", "height", reader).message.orEmpty()
        }
        if (!highlightIdSet && highlightId == null) {
            errors = errors + Util.missingProperty("highlightId", "highlightId", reader).message.orEmpty()
        }

        // With no recorded error every required local is non-null, which is why the !! calls below
        // cannot throw.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Absent optional keys keep the constructor's defaults
        return when {
            // Example: a body with "md5":null and no text key takes the md5Set branch, passing
            // originalVideoMD5 = null and leaving text at its default.
            md5Set && textSet -> PostReelRequest(
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                highlightId = highlightId!!,
                originalVideoMD5 = md5,
                text = text,
            )
            md5Set -> PostReelRequest(
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                highlightId = highlightId!!,
                originalVideoMD5 = md5,
            )
            textSet -> PostReelRequest(
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                highlightId = highlightId!!,
                text = text,
            )
            else -> PostReelRequest(
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                highlightId = highlightId!!,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostReelRequest?) {
        // A null request throws instead of producing JSON null; callers wrap the adapter in
        // nullSafe() for that.
        val value = value_ ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("highlightUrl")
        // videoUrl goes out under highlightUrl, the same key fromJson reads back into videoUrl, so
        // the mapping round-trips.
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("width")
        longAdapter.toJson(writer, value.width)
        writer.name("height")
        longAdapter.toJson(writer, value.height)
        writer.name("highlightId")
        longAdapter.toJson(writer, value.highlightId)
        // md5 and text are named even when null; the writer's serializeNulls setting decides
        // whether a null pair is written or dropped.
        writer.name("md5")
        nullableStringAdapter.toJson(writer, value.originalVideoMD5)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostReelRequest)"
}
