/*
 * Reads and writes CommentUser as a JSON object with the keys id, displayName, photoUrl and
 * isSubscribed. fromJson collects every null or missing required value before throwing one
 * combined exception. It uses a one-bit mask to tell whether isSubscribed appeared, and this
 * decides between the three- and four-argument constructor calls. toJson writes all four keys back
 * in the same order.
 */
package com.syrinia.core_repo.post.comment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentUserJsonAdapter(moshi: Moshi) : JsonAdapter<CommentUser>() {
    /**
     * Positions 0 to 3 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "photoUrl", "isSubscribed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "photoUrl")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isSubscribed")

    override fun fromJson(reader: JsonReader): CommentUser {
        // Problems are collected and reported together after the whole object has been read
        var errors: Set<JsonDataException> = emptySet()
        reader.beginObject()
        var id: String? = null
        // Set on an explicit null, so the field gets the unexpected-null error only and not a
        // missing-property error as well.
        var idWasNull = false
        var displayName: String? = null
        var displayNameWasNull = false
        var photoUrl: String? = null
        var isSubscribed: Boolean? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                        )
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                                "displayName", "displayName", reader
                        )
                        displayNameWasNull = true
                    } else {
                        displayName = value
                    }
                }
                // Nullable without a default, so an absent key and a JSON null both leave it null.
                2 -> photoUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    isSubscribed = this.nullableBooleanAdapter.fromJson(reader)
                    // -9 clears bit 3, the position of isSubscribed; an explicit null still clears
                    // it.
                    mask = mask and -9
                }
            }
        }

        reader.endObject()
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader)
        }
        if (!displayNameWasNull && displayName == null) {
            errors = errors + Util.missingProperty("displayName", "displayName", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // mask is -9 only if the key appeared, and then the read value, null included, is passed
        // on. For example, {"id":"a","displayName":"b"} leaves mask at -1 and takes the else
        // branch. The casts hold because no errors were recorded.
        return if (mask == -9) {
            CommentUser(id as String, displayName as String, photoUrl, isSubscribed)
        } else {
            // isSubscribed was absent, so its default value applies
            CommentUser(id as String, displayName as String, photoUrl)
        }
    }

    /**
     * Rejects a null user; otherwise writes the four keys in the same order that the options list
     * them.
     */
    override fun toJson(writer: JsonWriter, value: CommentUser?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("displayName")
            this.stringAdapter.toJson(writer, value.displayName)
            writer.name("photoUrl")
            this.nullableStringAdapter.toJson(writer, value.photoUrl)
            writer.name("isSubscribed")
            this.nullableBooleanAdapter.toJson(writer, value.isSubscribed)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommentUser)"
    }
}
