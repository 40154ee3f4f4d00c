/*
 * Reads and writes StatusCodeResponse as a JSON object with one statusCode field, handing the
 * value itself to the StatusCode adapter registered under StatusCodeQualifier. Reading collects
 * null-value errors while it consumes the whole object, then either throws them all together or
 * builds the response.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.api.serialize.StatusCodeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

    private val statusCodeAtStatusCodeQualifierAdapter: JsonAdapter<StatusCode>
            = moshi.adapter(StatusCode::class.java, setOf(StatusCodeQualifier()), "code")

    override fun fromJson(reader: JsonReader): StatusCodeResponse {
        // Errors are gathered rather than thrown at once, so the reader still reaches endObject
        // before failing.
        var errors = emptySet<String>().also { reader.beginObject() }
        var code: StatusCode? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = statusCodeAtStatusCodeQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("code", "statusCode", reader).message.orEmpty()
                    } else {
                        code = value
                    }
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so in
                    // {"extra":1,"statusCode":...} the extra field is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An absent statusCode keeps the constructor default, so {} yields a response whose code
        // is OK.
        return StatusCodeResponse().apply {
            if (code != null) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: StatusCodeResponse?) {
        if (value == null) {
            // This adapter writes only non-null values; callers that need null output must wrap it
            // with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        statusCodeAtStatusCodeQualifierAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatusCodeResponse)"
}
