/*
 * Converts HighlightSegmentMultiVerifyRequest to and from a JSON object with the keys "imgsZipUrl"
 * and "highlightId". The string and long adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call. fromJson gathers every null or missing field error
 * before throwing, so one bad payload reports all of its problems in a single exception. toJson
 * writes both keys in a fixed order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json 数据适配器
 */
class HighlightSegmentMultiVerifyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightSegmentMultiVerifyRequest>() {
    /**
     * Order matters: selectName returns 0 for "imgsZipUrl" and 1 for "highlightId", which matches
     * the when branches in fromJson, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("imgsZipUrl", "highlightId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imgZipUrl")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "highlightId")

    override fun fromJson(reader: JsonReader): HighlightSegmentMultiVerifyRequest {
        // 收集所有字段错误，解析结束后一并抛出
        var errors: Set<String> = emptySet()
        var imgZipUrl: String? = null
        var highlightId: Long? = null
        var imgZipUrlSet = false
        var highlightIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imgZipUrl = stringAdapter.fromJson(reader)
                    if (imgZipUrl == null) {
                        // A JSON null records an unexpected-null error, keyed by property and JSON
                        // name. It also marks the field as seen, so the missing-property check
                        // after the loop adds no second error for it.
                        errors = errors + Util.unexpectedNull("imgZipUrl", "imgsZipUrl", reader).message.orEmpty()
                        imgZipUrlSet = true
                    }
                }
                1 -> {
                    highlightId = longAdapter.fromJson(reader)
                    if (highlightId == null) {
                        errors = errors + Util.unexpectedNull("highlightId", "highlightId", reader).message.orEmpty()
                        highlightIdSet = true
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload are
                    // ignored and do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a key absent from the object reaches here. For example, {"highlightId":5} yields
        // one missing-property error, for imgZipUrl.
        if (imgZipUrl == null && !imgZipUrlSet) {
            errors = errors + Util.missingProperty("imgZipUrl", "imgsZipUrl", reader).message.orEmpty()
        }
        if (highlightId == null && !highlightIdSet) {
            errors = errors + Util.missingProperty("highlightId", "highlightId", reader).message.orEmpty()
        }
        // If a key repeats, the last value wins. An error recorded for an earlier null stays, so
        // {"imgsZipUrl":null,"imgsZipUrl":"a","highlightId":1} still throws.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! hold here: a null field has either an unexpected-null or a missing-property
        // error, and either one throws above.
        return HighlightSegmentMultiVerifyRequest(imgZipUrl!!, highlightId!!)
    }

    override fun toJson(writer: JsonWriter, value: HighlightSegmentMultiVerifyRequest?) {
        // The adapter never writes JSON null itself; nullable values need the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("imgsZipUrl")
        stringAdapter.toJson(writer, value.imgZipUrl)
        writer.name("highlightId")
        longAdapter.toJson(writer, value.highlightId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HighlightSegmentMultiVerifyRequest" + ")"
}
