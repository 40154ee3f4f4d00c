/*
 * Converts ScoreBoardInfo to and from a two-key JSON object with Moshi. Both keys are required
 * longs. fromJson reads them in any order through one shared Long adapter and skips unknown keys.
 * After the object closes, it throws a single JsonDataException listing every null or missing
 * value before it calls the constructor. toJson writes userRankNumber, then total.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreBoardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreBoardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userRankNumber", "total")

    /**
     * One adapter serves both properties; its name argument does not tie it to userRankNumber.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userRankNumber")

    override fun fromJson(reader: JsonReader): ScoreBoardInfo? {
        // Every null or missing property is collected so that all of them are reported together
        var errors = emptySet<String?>()
        var userRankNumber: Long? = null
        var total: Long? = null
        // A flag set on an explicit null stops the same key from also being reported as missing.
        // For {"userRankNumber":3} only total is reported missing; for
        // {"userRankNumber":3,"total":null} total gets one unexpected-null message instead.
        var userRankNumber_null = false
        var total_null = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp0 = longAdapter.fromJson(reader)
                    if (_tmp0 == null) {
                        errors = errors + Util.unexpectedNull("userRankNumber", "userRankNumber", reader).message
                        userRankNumber_null = true
                    } else {
                        userRankNumber = _tmp0
                    }
                }
                1 -> {
                    val _tmp1 = longAdapter.fromJson(reader)
                    if (_tmp1 == null) {
                        errors = errors + Util.unexpectedNull("total", "total", reader).message
                        total_null = true
                    } else {
                        total = _tmp1
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!userRankNumber_null && userRankNumber == null) {
            errors = errors + Util.missingProperty("userRankNumber", "userRankNumber", reader).message
        }
        if (total == null && !total_null) {
            errors = errors + Util.missingProperty("total", "total", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both values are non-null here, since any null or absent one has already thrown.
        return ScoreBoardInfo(
            userRankNumber = userRankNumber!!,
            total = total!!
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ScoreBoardInfo?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userRankNumber")
        longAdapter.toJson(writer, value.userRankNumber)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScoreBoardInfo)"
}
