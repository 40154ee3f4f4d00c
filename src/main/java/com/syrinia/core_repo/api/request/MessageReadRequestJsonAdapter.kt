/*
 * Converts MessageReadRequest to and from a JSON object with one optional integer key,
 * "readCount". fromJson takes that key's value, null included, skips every other key and builds
 * the request; toJson always writes the key.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageReadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageReadRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "readCount"
    )

     /**
      * The boxed Integer type lets a JSON null decode to null instead of failing as a primitive
      * int.
      */
     private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            kotlin.Int::class.javaObjectType,
            emptySet(),
            "readCount",
        )

    override fun fromJson(
        reader: JsonReader,
    ): MessageReadRequest {

        var errors: Set<String> = emptySet()

        var readCount: Int? = null

        var readCountRead: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    readCount = intAdapter.fromJson(reader)
                    // Set even when the value is null, so an explicit null is passed on instead of
                    // the default.
                    readCountRead = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Without a "readCount" key the default value of MessageReadRequest applies
        return if (readCountRead) {
            // Both branches give equal objects when readCount is null, since the declared default
            // is also null.
            MessageReadRequest(
                readCount = readCount,
            )
        } else {
            MessageReadRequest()
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageReadRequest?,
    ): Unit {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("readCount")
        intAdapter.toJson(writer, value_.readCount)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("MessageReadRequest").append(')')
        }
}
