/*
 * Reads and writes ReplyUser as a JSON object with the keys id and displayName, passing each value
 * to a String adapter taken from the Moshi instance. While reading, a null or missing displayName
 * is collected as an error, and all errors are thrown together once the object is closed. A bit
 * mask records whether an id key appeared, and that choice decides which constructor call builds
 * the result.
 */
package com.syrinia.core_repo.post.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ReplyUserJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyUser>() {
    public override fun toString(): String = "GeneratedJsonAdapter(ReplyUser)"

    /**
     * The order here sets what selectName returns below: 0 for id, 1 for displayName and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    public override fun fromJson(reader: JsonReader): ReplyUser? {
        var errors: Set<Throwable> = emptySet()
        var id: String? = null
        var displayName: String? = null
        var displayNameSet = false
        // Starts with every bit set; reading an id key clears bit 0, so -1 means id was absent and
        // 0xfffffffe means it was present.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit for `id`.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // Collect the error and report all of them after the object is read.
                        errors = errors + Util.unexpectedNull(
                            "displayName",
                            "displayName",
                            reader
                        )
                        // Marks displayName as seen so the missing-property check after the loop
                        // does not add a second error for the same key.
                        displayNameSet = true
                    } else {
                        displayName = result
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

        if (displayName == null && !displayNameSet) {
            errors = errors + Util.missingProperty("displayName", "displayName", reader)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Example: {"displayName":"a"} leaves the mask at -1, so the else branch lets id take its
        // default null; with an id key, even one holding JSON null, the value read is passed
        // explicitly.
        return if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReplyUser(
                id = id,
                displayName = displayName!!
            )
        } else {
            ReplyUser(
                displayName = displayName!!
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; both keys are written in a fixed
     * order, id first.
     */
    public override fun toJson(writer: JsonWriter, value: ReplyUser?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)

        writer.endObject()
    }
}
