/*
 * Converts between JSON objects and SyncVideoResponse with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and hands the hasNew value to the Boolean adapter. It gathers
 * every problem into one error set and throws them together after the object closes. toJson writes
 * the single key back.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SyncVideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncVideoResponse>() {
    /**
     * Index 0 from selectName means hasNew; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNew")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasNew")

    override fun fromJson(reader: JsonReader): SyncVideoResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var hasNew: Boolean? = null
        // Separates an explicit JSON null from an absent key, so each case is reported once with
        // its own message.
        var hasNewWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        // Errors are collected rather than thrown here, so the rest of the object
                        // is still consumed.
                        errors = errors + Util.unexpectedNull("hasNew", "hasNew", reader).message.orEmpty()
                        hasNewWasNull = true
                    } else {
                        hasNew = value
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
        // An explicit null was already reported, so only report absence
        if (hasNew == null && !hasNewWasNull) {
            errors = errors + Util.missingProperty("hasNew", "hasNew", reader).message.orEmpty()
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The cast cannot fail: a null hasNew always left an error above and threw.
        return SyncVideoResponse(
            hasNew = hasNew as Boolean
        )
    }

    override fun toJson(writer: JsonWriter, value: SyncVideoResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNew")
        booleanAdapter.toJson(writer, value.hasNew)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncVideoResponse)"
}
