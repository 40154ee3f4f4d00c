/*
 * Reads and writes LevelBoardInfo as a JSON object with clearedAt and total keys. fromJson records
 * errors for the required total while scanning keys and throws them together once the object is
 * closed. clearedAt may be null or absent. toJson emits both keys in a fixed order through the
 * same two delegates.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class LevelBoardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelBoardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clearedAt", "total")

    /**
     * The qualifier set makes Moshi return the adapter registered for ZonedDateTime with
     * ZonedDateTimeString, rather than an unqualified ZonedDateTime adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
            setOf(ZonedDateTimeString()), "clearedAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): LevelBoardInfo {
        var clearedAt: ZonedDateTime? = null
        var total: Long? = null
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<Throwable> = emptySet()
        var totalNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here: a JSON null and a missing clearedAt key both
                    // leave clearedAt null.
                    clearedAt = zonedDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    total = longAdapter.fromJson(reader)
                    if (total == null) {
                        errors = errors + Util.unexpectedNull("total", "total", reader)
                        totalNull = true
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // totalNull stops a null total from being reported a second time as missing. For example,
        // {"clearedAt":null} yields a single missing-property error for total.
        if (total == null && !totalNull) {
            errors = errors + Util.missingProperty("total", "total", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is only reached when errors is empty, which guarantees total is non-null.
        return LevelBoardInfo(
                clearedAt = clearedAt,
                total = total!!
        )
    }

    override fun toJson(writer: JsonWriter, value: LevelBoardInfo?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clearedAt")
        zonedDateTimeAdapter.toJson(writer, value.clearedAt)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(LevelBoardInfo)"
}
