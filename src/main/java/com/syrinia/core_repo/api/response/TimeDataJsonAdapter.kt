/*
 * Reads and writes TimeData as a JSON object with one required Long under timestamp. fromJson
 * loops over keys, routes index 0 to the Long adapter and skips unknown keys together with their
 * values. After endObject it throws a single JsonDataException if the value was null or absent.
 * toJson writes the value back under the same key.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TimeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): TimeData {
        // A Set, so identical messages collapse; several entries are joined with newlines when
        // thrown.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var timestamp: Long? = null
        // True only after an explicit null, which keeps the missing-property check below from
        // adding a second message.
        var timestampWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message.orEmpty()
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
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message.orEmpty()
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return TimeData(
            timestamp = timestamp as Long
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeData?) {
        // Writing a null instance fails here; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeData)"
}
