/*
 * Reads and writes RewardData with Moshi. fromJson matches keys by their index in options and
 * keeps values in nullable locals. After the object ends, it reports every null or missing id or
 * count in one JsonDataException. name may be null or absent and then stays null. The primary
 * constructor is always called directly, and toJson writes id, name and count in that order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardDataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): RewardData? {
        // Every null or missing property is collected so that all of them are reported together
        var errors = emptySet<String?>()
        var id: String? = null
        var name: String? = null
        // Boxed so that a missing key can be told apart from a real count of 0.
        var count: Int? = null
        // Set on an explicit JSON null so the same key is not also reported as missing; for
        // example {"id":null,"count":1} yields a single unexpected-null error for id.
        var id_null = false
        var count_null = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp0 = stringAdapter.fromJson(reader)
                    if (_tmp0 == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        id_null = true
                    } else {
                        id = _tmp0
                    }
                }
                1 -> {
                    // No check: a null or absent name leaves name null, which the constructor
                    // accepts.
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    val _tmp2 = intAdapter.fromJson(reader)
                    if (_tmp2 == null) {
                        errors = errors + Util.unexpectedNull("count", "count", reader).message
                        count_null = true
                    } else {
                        count = _tmp2
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!id_null && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        // count can be null here without count_null only when the key never appeared, since a null
        // value has already logged its own error.
        if (count == null && !count_null) {
            errors = errors + Util.missingProperty("count", "count", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators cannot fail here: any null id or count has put a message in errors and
        // thrown above.
        return RewardData(
            id = id!!,
            name = name,
            count = count!!
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardData)"
}
