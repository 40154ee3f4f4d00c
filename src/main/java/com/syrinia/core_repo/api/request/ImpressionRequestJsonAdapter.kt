/*
 * Reads and writes an ImpressionRequest as a JSON object whose single key "itemIds" holds a list
 * of strings, using an adapter built for List<String>. fromJson walks the object and skips every
 * other key. It gathers a null or missing "itemIds" into messages, which are thrown as one
 * JsonDataException once the object is closed. Only after that check is the list passed to the
 * constructor.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ImpressionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionRequest>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("itemIds")

    private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter( Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")


    override fun fromJson(reader: JsonReader): ImpressionRequest {
        var result: List<String>? = null

        var mutSet = emptySet<String>().also { reader.beginObject() }
        var missingProperty: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = listOfNullableEAdapter.fromJson(reader)
                    // An explicit JSON null is reported here and flagged, so the missing-property
                    // check below does not report the same key twice.
                    if (v == null) {
                        mutSet = mutSet + Util.unexpectedNull("ids", "itemIds", reader).message.orEmpty()
                        missingProperty = true
                    }else{
                        result = v
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (result == null && !missingProperty)
            mutSet = mutSet + Util.missingProperty("ids", "itemIds", reader).message.orEmpty()

        if (mutSet.isNotEmpty())
            throw JsonDataException(mutSet.joinToString("\n"))

        // Reaching this line means no message was collected, so result was set from a non-null
        // value.
        return ImpressionRequest(ids = result!!)
    }


    override fun toJson(writer: JsonWriter, value: ImpressionRequest?) {
        if (value == null)
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("itemIds")
        listOfNullableEAdapter.toJson(writer, value.ids)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(ImpressionRequest)"

}
