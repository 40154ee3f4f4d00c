/*
 * Converts HighlightSegmentSubmitRequest to and from a JSON object with a required "segments" list
 * and an optional "path" string. The list adapter for SegmentObject elements and the nullable
 * string adapter come from Moshi at construction. fromJson reads keys in any order and skips
 * unknown ones. It throws one JsonDataException only when segments is null or absent. toJson
 * writes both keys in a fixed order.
 */
package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.api.response.SegmentObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Json 数据适配器
 */
class HighlightSegmentSubmitRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightSegmentSubmitRequest>() {
    /**
     * selectName maps "segments" to 0 and "path" to 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("segments", "path")
    /**
     * The list type is built with Types.newParameterizedType because a plain class literal cannot
     * carry the SegmentObject element type.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SegmentObject>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            SegmentObject::class.java
        ),
        emptySet(),
        "segments"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "audioPath")

    override fun fromJson(reader: JsonReader): HighlightSegmentSubmitRequest {
        // 收集所有字段错误，解析结束后一并抛出
        var errors: Set<String> = emptySet()
        var segments: List<SegmentObject>? = null
        var audioPath: String? = null
        var segmentsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    segments = listOfNullableEAdapter.fromJson(reader)
                    // A null list records an error and marks segments as seen, so the later
                    // missing-property check skips it.
                    if (segments == null) {
                        errors = errors + Util.unexpectedNull("segments", "segments", reader).message.orEmpty()
                        segmentsSet = true
                    }
                }
                // "path" is optional: a JSON null or an absent key leaves audioPath null without
                // any error.
                1 -> audioPath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"path":"a"} alone yields a single missing-property error for segments.
        if (segments == null && !segmentsSet) {
            errors = errors + Util.missingProperty("segments", "segments", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // segments!! holds, since a null reaching this line would already have thrown above.
        // audioPath is passed as parsed, null included.
        return HighlightSegmentSubmitRequest(segments!!, audioPath)
    }

    override fun toJson(writer: JsonWriter, value: HighlightSegmentSubmitRequest?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("segments")
        listOfNullableEAdapter.toJson(writer, value.segments)
        writer.name("path")
        // A null audioPath is still handed to the nullable adapter after its name, rather than the
        // key being left out.
        nullableStringAdapter.toJson(writer, value.audioPath)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HighlightSegmentSubmitRequest" + ")"
}
