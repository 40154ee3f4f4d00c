/*
 * Maps the JSON key unixtime onto TimeData2.timestamp and back. fromJson scans the object and
 * delegates the number to a Long adapter. It records a null or a missing key in an error set, then
 * throws one JsonDataException listing them after endObject. toJson writes the value under
 * unixtime.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TimeData2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeData2>() {
    /**
     * Only unixtime is matched; a key named timestamp falls to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unixtime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): TimeData2 {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var timestamp: Long? = null
        var timestampWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If unixtime repeats, a later non-null value overwrites an earlier one, but an
                // earlier null's error stays in the set and still causes a throw.
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        // The message names both the Kotlin property and the JSON key, here
                        // timestamp and unixtime.
                        errors = errors + Util.unexpectedNull("timestamp", "unixtime", reader).message.orEmpty()
                        timestampWasNull = true
                    } else {
                        timestamp = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null was already reported, so only report absence
        if (timestamp == null && !timestampWasNull) {
            errors = errors + Util.missingProperty("timestamp", "unixtime", reader).message.orEmpty()
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when timestamp was set, so the cast holds.
        return TimeData2(
            timestamp = timestamp as Long
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeData2?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unixtime")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeData2)"
}
