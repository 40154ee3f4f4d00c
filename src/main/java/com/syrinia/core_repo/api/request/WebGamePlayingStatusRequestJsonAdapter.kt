/*
 * Converts WebGamePlayingStatusRequest to and from JSON with Moshi. fromJson reads the keys score,
 * level and isClear through nullable adapters, skips any other key, and records in a bit mask
 * which of the three it saw. When all three were present it calls the primary constructor.
 * Otherwise it calls Kotlin's defaults constructor with that mask, so the class fills in its own
 * default values for the missing fields. toJson writes the three keys back in a fixed order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class WebGamePlayingStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebGamePlayingStatusRequest>() {
    /**
     * The order of these names sets the index that selectName returns (0 score, 1 level, 2
     * isClear), and the when branches and mask bits below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "level", "isClear")

    /**
     * Nullable adapters mean a JSON null gives a null field rather than an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "score")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClear")

    override fun fromJson(reader: JsonReader): WebGamePlayingStatusRequest {
        val errors: Set<String> = emptySet()
        var score: Long? = null
        var level: Int? = null
        var isClear: Boolean? = null
        // Starts with all bits set, and each key that is read clears its own bit (score 0x1, level
        // 0x2, isClear 0x4). For example, with only score and level present the mask is -1 and ~3
        // = -4, so bit 0x4 stays set and isClear takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    score = nullableLongAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit stays cleared.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    isClear = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -8 is -1 with the low three bits cleared, meaning every key was present. Any other mask
        // goes to the constructor taking (Long, Int, Boolean, int mask, marker), where each set
        // bit tells Kotlin to use that parameter's default.
        return if (mask == -8) {
            WebGamePlayingStatusRequest(
                score = score,
                level = level,
                isClear = isClear
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            WebGamePlayingStatusRequest::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).newInstance(score, level, isClear, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebGamePlayingStatusRequest?) {
        // A null value is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written. Whether a null field appears as null or is dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("score")
        nullableLongAdapter.toJson(writer, value_.score)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("isClear")
        nullableBooleanAdapter.toJson(writer, value_.isClear)
        writer.endObject()
    }

    /**
     * The capacity is only an initial size hint; the builder grows as needed.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WebGamePlayingStatusRequest").append(')')
    }
}
