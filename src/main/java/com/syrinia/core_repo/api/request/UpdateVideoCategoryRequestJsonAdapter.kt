/*
 * Converts UpdateVideoCategoryRequest to and from a JSON object holding the single required key
 * gameId. fromJson skips unknown keys and throws a JsonDataException if gameId is null or absent.
 * toJson writes gameId and throws on a null request.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class UpdateVideoCategoryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVideoCategoryRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("gameId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")

    override fun fromJson(reader: JsonReader): UpdateVideoCategoryRequest {
        // All problems are collected and reported together at the end
        var errors: Set<JsonDataException> = emptySet()
        var gameId: String? = null
        // True only when gameId appeared as an explicit null, which keeps the absent-key error
        // from being added on top of the null error.
        var gameIdNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + com.squareup.moshi.internal.Util.unexpectedNull("gameId", "gameId", reader)
                        gameIdNull = true
                    } else {
                        gameId = result
                    }
                }
            }
        }
        reader.endObject()

        // For example {} adds a missing-property error, {"gameId":null} adds only the
        // unexpected-null one, and {"gameId":"g1"} adds none.
        if (gameId == null && !gameIdNull) {
            errors = errors + com.squareup.moshi.internal.Util.missingProperty("gameId", "gameId", reader)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! cannot fail here, because an empty error set means gameId was read as a non-null
        // string.
        return UpdateVideoCategoryRequest(
            gameId = gameId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateVideoCategoryRequest?) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateVideoCategoryRequest)"
    }
}
