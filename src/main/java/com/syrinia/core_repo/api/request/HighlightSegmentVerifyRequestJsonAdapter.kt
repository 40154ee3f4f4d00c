/*
 * Converts HighlightSegmentVerifyRequest to and from a JSON object with a required "imgUrls"
 * string list and a required "highlightId" long. Adapters for both types are resolved from Moshi
 * once, at construction. fromJson collects an error for each field that is null or absent, then
 * throws them together as one JsonDataException. toJson writes imgUrls before highlightId.
 */
package com.syrinia.core_repo.api.request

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
class HighlightSegmentVerifyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightSegmentVerifyRequest>() {
    /**
     * The index order here must stay aligned with the when branches: 0 is imgUrls, 1 is
     * highlightId, -1 is anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imgUrls", "highlightId")
    /**
     * The parameterized MutableList<String> type lets Moshi pick a collection adapter whose
     * elements are read with its String adapter.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "imgUrls"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "highlightId")

    override fun fromJson(reader: JsonReader): HighlightSegmentVerifyRequest {
        // 收集所有字段错误，解析结束后一并抛出
        var errors: Set<String> = emptySet()
        var imgUrls: List<String>? = null
        var highlightId: Long? = null
        var imgUrlsSet = false
        var highlightIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imgUrls = listOfNullableEAdapter.fromJson(reader)
                    // Marking imgUrls as seen on null stops the post-loop check from also
                    // reporting it as missing.
                    if (imgUrls == null) {
                        errors = errors + Util.unexpectedNull("imgUrls", "imgUrls", reader).message.orEmpty()
                        imgUrlsSet = true
                    }
                }
                1 -> {
                    highlightId = longAdapter.fromJson(reader)
                    // The same pairing of error and flag applies to highlightId, so a null id is
                    // reported once.
                    if (highlightId == null) {
                        errors = errors + Util.unexpectedNull("highlightId", "highlightId", reader).message.orEmpty()
                        highlightIdSet = true
                    }
                }
                -1 -> {
                    // An unrecognised key is consumed entirely, so nested objects under unknown
                    // keys are skipped too.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"imgUrls":null} gives an unexpected-null error for imgUrls here plus a
        // missing-property error for highlightId. The two are joined by a newline into one
        // exception message.
        if (imgUrls == null && !imgUrlsSet) {
            errors = errors + Util.missingProperty("imgUrls", "imgUrls", reader).message.orEmpty()
        }
        if (highlightId == null && !highlightIdSet) {
            errors = errors + Util.missingProperty("highlightId", "highlightId", reader).message.orEmpty()
        }
        // Errors are kept in a set, so identical messages collapse into one line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every null path has thrown by now, so both !! are safe to apply.
        return HighlightSegmentVerifyRequest(imgUrls!!, highlightId!!)
    }

    override fun toJson(writer: JsonWriter, value: HighlightSegmentVerifyRequest?) {
        // A null value is rejected, not written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("imgUrls")
        listOfNullableEAdapter.toJson(writer, value.imgUrls)
        writer.name("highlightId")
        longAdapter.toJson(writer, value.highlightId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HighlightSegmentVerifyRequest" + ")"
}
