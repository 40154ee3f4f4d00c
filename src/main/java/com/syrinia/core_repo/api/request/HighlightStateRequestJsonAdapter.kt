/*
 * Converts a HighlightStateRequest to and from a JSON object with the keys "state" and
 * "failReason". The "state" value is read and written through the HighlightResult adapter
 * registered under HighlightResultQualifier, and "failReason" through a nullable string adapter.
 * fromJson collects every problem with the required "state" into a set of messages and throws them
 * together as one JsonDataException after the object is closed. It then chooses the constructor
 * call by whether "failReason" was present. toJson always writes both keys in the same order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.HighlightResult
import com.syrinia.core_repo.serializer.HighlightResultQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HighlightStateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightStateRequest>() {
    
    /**
     * Index 0 selects "state" and index 1 selects "failReason", and fromJson's when branches on
     * these indexes. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "failReason")

    private val highlightResultAtHighlightResultQualifierAdapter: JsonAdapter<HighlightResult> = moshi.adapter(HighlightResult::class.java, setOf(HighlightResultQualifier()), "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): HighlightStateRequest {
        var reason: String? = null
        // Set only when "state" was present but null, so the missing-key check after the loop does
        // not add a second message for the same key.
        var missingProperty: Boolean = false
        // bit 1 cleared once "failReason" has been read
        var mask = -1

        var result: HighlightResult? = null
        var mutSet = emptySet<String>().also { reader.beginObject() }

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = highlightResultAtHighlightResultQualifierAdapter.fromJson(reader)
                    if (v == null) {
                        mutSet = mutSet + Util.unexpectedNull("state", "state", reader).message.orEmpty()
                        missingProperty = true
                    }else{
                        result = v
                    }
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    // Starting from -1 (all bits set), and-ing with 2.inv() gives -3, which is the
                    // value tested at the end. A JSON null here still counts as present and passes
                    // reason = null explicitly.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (result == null && !missingProperty)
            mutSet = mutSet + Util.missingProperty("state", "state", reader).message.orEmpty()

        if (mutSet.isNotEmpty())
            throw JsonDataException(mutSet.joinToString("\n"))

        // an absent "failReason" leaves reason at its default value
        return if (mask == -3) HighlightStateRequest(state = result!!, reason = reason)
        else HighlightStateRequest(state = result!!)
    }


    override fun toJson(writer: JsonWriter, value: HighlightStateRequest?) {
        if (value == null)
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("state")
        highlightResultAtHighlightResultQualifierAdapter.toJson(writer, value.state)
        writer.name("failReason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(HighlightStateRequest)"

}
