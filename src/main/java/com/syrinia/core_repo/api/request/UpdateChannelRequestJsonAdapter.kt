/*
 * Converts UpdateChannelRequest to and from a JSON object with the keys channelId and viewCount.
 * fromJson reads the keys in any order and skips unknown ones. For each required field that is
 * null or absent it records a JsonDataException, and it throws them all once the object is closed.
 * toJson writes both keys in a fixed order, using the same two delegate adapters that each
 * instance builds once.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class UpdateChannelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChannelRequest>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is channelId and 1 is
     * viewCount, while a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "viewCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "viewCount")

    override fun fromJson(reader: JsonReader): UpdateChannelRequest {
        // All problems are collected and reported together at the end
        var errors: Set<JsonDataException> = emptySet()
        var channelId: String? = null
        var viewCount: Long? = null
        // Set when the key was present with a null value, so the missing-property check below does
        // not add a second error for the same key.
        var channelIdNull = false
        var viewCountNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + com.squareup.moshi.internal.Util.unexpectedNull("channelId", "channelId", reader)
                        channelIdNull = true
                    } else {
                        // A repeated key overwrites the earlier value, but an earlier null has
                        // already added its error and still makes the call throw.
                        channelId = result
                    }
                }
                1 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + com.squareup.moshi.internal.Util.unexpectedNull("viewCount", "viewCount", reader)
                        viewCountNull = true
                    } else {
                        viewCount = result
                    }
                }
            }
        }
        reader.endObject()

        if (!channelIdNull && channelId == null) {
            errors = errors + com.squareup.moshi.internal.Util.missingProperty("channelId", "channelId", reader)
        }
        if (viewCount == null && !viewCountNull) {
            errors = errors + com.squareup.moshi.internal.Util.missingProperty("viewCount", "viewCount", reader)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both !! are reached only with an empty error set, which means each field was read as
        // non-null; for example {"channelId":"a"} throws instead, with one missing viewCount
        // message.
        return UpdateChannelRequest(
            channelId = channelId!!,
            viewCount = viewCount!!
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateChannelRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("viewCount")
        longAdapter.toJson(writer, value.viewCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateChannelRequest)"
    }
}
