/*
 * Converts between JSON objects and ReelPreviewData using Moshi. fromJson reads keys in any order
 * and matches each one to a branch by its index in options. It stores values in nullable locals
 * and records in a bitmask which of the last six constructor parameters appeared. It collects
 * every null or missing required property and throws once at the end. When all six trailing
 * properties are present it calls the primary constructor; otherwise it uses the synthetic
 * default-arguments constructor, so absent ones take their declared defaults. toJson writes all
 * fourteen properties back under the same JSON names, so "id" and "highlightUrl" map to reelId and
 * videoUrl both ways.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReelPreviewDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReelPreviewData>() {
    /**
     * Index order here drives the when branches in fromJson: position 0 is "id" feeding reelId,
     * position 3 is "highlightUrl" feeding videoUrl, and position 8 onward lines up with mask bits
     * 0x100 to 0x2000. Reordering or inserting a name shifts every branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "gameId", "highlightUrl",
      "thumbnailUrl", "duration", "width", "height", "platform", "displayName", "photoUrl", "isOfficial",
      "isSubscribed", "viewCount")

    /**
     * Looked up once per adapter instance and shared by every non-null String property, not only
     * reelId; the name argument does not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reelId")

    /**
     * Shared by duration, width, height and viewCount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    /**
     * Same String lookup as stringAdapter, but typed nullable so photoUrl can take a JSON null
     * without an error being recorded.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "photoUrl")

    /**
     * Shared by isOfficial and isSubscribed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOfficial")

    override fun fromJson(reader: JsonReader): ReelPreviewData? {
        // Every null or missing property is collected so that all of them are reported together
        var errors = emptySet<String?>()
        // Required values start as null, so after the loop a null means the key never appeared or
        // held a rejected null.
        var reelId: String? = null
        var userId: String? = null
        var gameId: String? = null
        var videoUrl: String? = null
        var thumbnailUrl: String? = null
        var duration: Long? = null
        var width: Long? = null
        var height: Long? = null
        var platform: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        // These starting values are placeholders: if the key is absent its mask bit stays set and
        // the constructor's own default replaces them.
        var isOfficial = false
        var isSubscribed = false
        var viewCount = 0L
        // A cleared bit marks a constructor parameter that was read; set bits take the constructor default
        var mask = -1
        // Set when a required key held an explicit null, so the check after the loop does not also
        // report that key as missing; each such key yields one unexpected-null message instead of
        // two.
        var reelId_null = false
        var userId_null = false
        var gameId_null = false
        var videoUrl_null = false
        var thumbnailUrl_null = false
        var duration_null = false
        var width_null = false
        var height_null = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any unknown key, whose name
            // and value are then skipped. A repeated key is read again and overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp0 = stringAdapter.fromJson(reader)
                    if (_tmp0 == null) {
                        // The message names both the Kotlin property reelId and the JSON key id.
                        // Because errors is a Set, identical messages collapse into one.
                        errors = errors + Util.unexpectedNull("reelId", "id", reader).message
                        reelId_null = true
                    } else {
                        reelId = _tmp0
                    }
                }
                1 -> {
                    val _tmp1 = stringAdapter.fromJson(reader)
                    if (_tmp1 == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader).message
                        userId_null = true
                    } else {
                        userId = _tmp1
                    }
                }
                2 -> {
                    val _tmp2 = stringAdapter.fromJson(reader)
                    if (_tmp2 == null) {
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
                        gameId_null = true
                    } else {
                        gameId = _tmp2
                    }
                }
                3 -> {
                    val _tmp3 = stringAdapter.fromJson(reader)
                    if (_tmp3 == null) {
                        errors = errors + Util.unexpectedNull("videoUrl", "highlightUrl", reader).message
                        videoUrl_null = true
                    } else {
                        videoUrl = _tmp3
                    }
                }
                4 -> {
                    val _tmp4 = stringAdapter.fromJson(reader)
                    if (_tmp4 == null) {
                        errors = errors + Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader).message
                        thumbnailUrl_null = true
                    } else {
                        thumbnailUrl = _tmp4
                    }
                }
                5 -> {
                    val _tmp5 = longAdapter.fromJson(reader)
                    if (_tmp5 == null) {
                        errors = errors + Util.unexpectedNull("duration", "duration", reader).message
                        duration_null = true
                    } else {
                        duration = _tmp5
                    }
                }
                6 -> {
                    val _tmp6 = longAdapter.fromJson(reader)
                    if (_tmp6 == null) {
                        errors = errors + Util.unexpectedNull("width", "width", reader).message
                        width_null = true
                    } else {
                        width = _tmp6
                    }
                }
                7 -> {
                    val _tmp7 = longAdapter.fromJson(reader)
                    if (_tmp7 == null) {
                        errors = errors + Util.unexpectedNull("height", "height", reader).message
                        height_null = true
                    } else {
                        height = _tmp7
                    }
                }
                8 -> {
                    val _tmp8 = stringAdapter.fromJson(reader)
                    if (_tmp8 == null) {
                        errors = errors + Util.unexpectedNull("platform", "platform", reader).message
                    } else {
                        platform = _tmp8
                    }
                    // Bit 8 is cleared even when the value was null; that case has already added
                    // an error, so the mask only matters once fromJson gets past the error check.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    val _tmp9 = stringAdapter.fromJson(reader)
                    if (_tmp9 == null) {
                        errors = errors + Util.unexpectedNull("displayName", "displayName", reader).message
                    } else {
                        displayName = _tmp9
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // A JSON null is accepted here and still clears bit 10, so an explicit null
                    // reaches the constructor as null. An absent key leaves the bit set, and the
                    // constructor default applies.
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    val _tmp11 = booleanAdapter.fromJson(reader)
                    if (_tmp11 == null) {
                        errors = errors + Util.unexpectedNull("isOfficial", "isOfficial", reader).message
                    } else {
                        isOfficial = _tmp11
                    }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    val _tmp12 = booleanAdapter.fromJson(reader)
                    if (_tmp12 == null) {
                        errors = errors + Util.unexpectedNull("isSubscribed", "isSubscribed", reader).message
                    } else {
                        isSubscribed = _tmp12
                    }
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    val _tmp13 = longAdapter.fromJson(reader)
                    if (_tmp13 == null) {
                        errors = errors + Util.unexpectedNull("viewCount", "viewCount", reader).message
                    } else {
                        viewCount = _tmp13
                    }
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so the whole object has been consumed first. Optional properties
        // platform through viewCount get no missing check; their absence is handled by the mask.
        if (!reelId_null && reelId == null) {
            errors = errors + Util.missingProperty("reelId", "id", reader).message
        }
        if (!userId_null && userId == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader).message
        }
        if (!gameId_null && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message
        }
        if (!videoUrl_null && videoUrl == null) {
            errors = errors + Util.missingProperty("videoUrl", "highlightUrl", reader).message
        }
        if (!thumbnailUrl_null && thumbnailUrl == null) {
            errors = errors + Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader).message
        }
        if (!duration_null && duration == null) {
            errors = errors + Util.missingProperty("duration", "duration", reader).message
        }
        if (!width_null && width == null) {
            errors = errors + Util.missingProperty("width", "width", reader).message
        }
        if (!height_null && height == null) {
            errors = errors + Util.missingProperty("height", "height", reader).message
        }
        // All messages go into one exception, one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Bits 0–7 are never cleared, so only bits 8–13 (platform through viewCount, 0x100 to
        // 0x2000) can change. When all six were read, mask is -1 with 0x3F00 cleared, which is
        // ~0x3F00 = -16129. In that case every required value is non-null, and platform and
        // displayName hold values, because a null for either would already have thrown. So none of
        // the !! operators can fail.
        if (mask == -16129) {
            return ReelPreviewData(
                reelId = reelId!!,
                userId = userId!!,
                gameId = gameId!!,
                videoUrl = videoUrl!!,
                thumbnailUrl = thumbnailUrl!!,
                duration = duration!!,
                width = width!!,
                height = height!!,
                platform = platform!!,
                displayName = displayName!!,
                photoUrl = photoUrl, isOfficial = isOfficial, isSubscribed = isSubscribed, viewCount = viewCount
            )
        }
        // Some optional properties were absent: the synthetic default-arguments constructor fills them in
        return ReelPreviewData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .newInstance(reelId, userId, gameId, videoUrl, thumbnailUrl, duration, width, height, platform,
                    displayName, photoUrl, isOfficial, isSubscribed, viewCount, mask, null)
    }

    /**
     * Writes the keys in the same order as options and passes photoUrl to the nullable adapter
     * even when it is null. A null value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: ReelPreviewData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.reelId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("highlightUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("width")
        longAdapter.toJson(writer, value.width)
        writer.name("height")
        longAdapter.toJson(writer, value.height)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("isOfficial")
        booleanAdapter.toJson(writer, value.isOfficial)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("viewCount")
        longAdapter.toJson(writer, value.viewCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReelPreviewData)"
}
