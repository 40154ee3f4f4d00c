/*
 * Converts a channel list response JSON object to and from YTChannelListResponse with Moshi.
 * fromJson reads only the "items" key and notes in a mask whether it appeared. A null list is
 * collected as an error and thrown after the object closes. A present list goes to the constructor
 * directly, while an absent one goes through the reflected default-arguments constructor so the
 * declared empty-list default applies.
 */
package com.syrinia.core_repo.api.response


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class YTChannelListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YTChannelListResponse>() {
    private val options = JsonReader.Options.of("items")
    /**
     * Reads the whole array through whatever adapter Moshi provides for YTChannel elements.
     */
    private val listOfNullableEAdapter = moshi.adapter<List<YTChannel>>(
        Types.newParameterizedType(List::class.java, YTChannel::class.java),
        emptySet(),
        "channels",
    )

    override fun fromJson(reader: JsonReader): YTChannelListResponse {
        // Errors are collected while reading and reported together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        var channels: List<YTChannel>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val channels0 = listOfNullableEAdapter.fromJson(reader)
                    if (channels0 == null) {
                        errors = errors + Util.unexpectedNull("channels", "items", reader).message.orEmpty()
                    } else {
                        channels = channels0
                    }
                    // The bit is cleared even when the value was null, but that case has already
                    // recorded an error and throws before the mask is used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // For example, {} leaves mask0 at -1, so bit 0 stays set and the constructor below
        // supplies emptyList(); {"items":[]} gives 0xfffffffe and the direct call.
        return if (mask0 == 0xfffffffe.toInt()) {
            YTChannelListResponse(
                channels!!,
            )
        } else {
            // An absent list takes its default through the synthetic default-arguments constructor
            val localConstructor: Constructor<YTChannelListResponse> = YTChannelListResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // The last argument fills the constructor's marker parameter and is passed as null.
            localConstructor.newInstance(
                channels,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: YTChannelListResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfNullableEAdapter.toJson(writer, value.channels)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter")
        append('(')
        append("YTChannelListResponse")
        append(')')
    }
}
