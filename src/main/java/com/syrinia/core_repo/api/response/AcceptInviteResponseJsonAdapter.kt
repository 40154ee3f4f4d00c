/*
 * Converts AcceptInviteResponse to and from JSON with Moshi. fromJson reads channelId as a
 * nullable string and statusCode through the adapter registered for StatusCode with
 * StatusCodeQualifier, and it skips unknown keys. A null statusCode is recorded as an error, and
 * all recorded errors are thrown together once the object is closed. The object is built from
 * channelId alone, and code is assigned afterwards only when a value was read.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.api.serialize.StatusCodeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class AcceptInviteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptInviteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "channelId")

    /**
     * The qualifier makes Moshi pick the StatusCode adapter registered for StatusCodeQualifier;
     * the "code" string names the property in error messages.
     */
    private val statusCodeAtStatusCodeQualifierAdapter:
            JsonAdapter<StatusCode> =
        moshi.adapter(StatusCode::class.java,
            setOf(StatusCodeQualifier()), "code")

    override fun fromJson(reader: JsonReader): AcceptInviteResponse {
        var errors: Set<String> = emptySet()
        var channelId: String? = null
        var code: StatusCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    val value = statusCodeAtStatusCodeQualifierAdapter.fromJson(reader)
                    // An explicit JSON null is turned into an error message naming property code
                    // and key statusCode. Reading continues, so every problem in the object is
                    // reported in one exception.
                    if (value == null) {
                        // Collect the error and keep reading.
                        errors = errors + Util.unexpectedNull("code", "statusCode", reader).message.orEmpty()
                    } else {
                        code = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // code is not a constructor parameter, so it is set after construction. If statusCode was
        // absent, code keeps whatever initial value StatusCodeResponse gives it.
        val result = AcceptInviteResponse(channelId)
        if (code != null) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AcceptInviteResponse?) {
        // A null value is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("statusCode")
        // value_.code is passed to the qualified adapter as it is.
        statusCodeAtStatusCodeQualifierAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AcceptInviteResponse").append(')')
    }
}
