/*
 * Converts UpdateProfileRequest to and from a JSON object with five optional string keys. fromJson
 * never reports errors: an absent key and an explicit null both leave the field null, unknown keys
 * are skipped, and a repeated key keeps its last value. toJson writes all five names in a fixed
 * order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class UpdateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "photoUrl", "coverUrl", "fcmToken", "bio"
    )

    /**
     * One nullable string adapter serves all five fields, since they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): UpdateProfileRequest {
        var displayName: String? = null
        var photoUrl: String? = null
        var coverUrl: String? = null
        var fcmToken: String? = null
        var bio: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> photoUrl = nullableStringAdapter.fromJson(reader)
                2 -> coverUrl = nullableStringAdapter.fromJson(reader)
                3 -> fcmToken = nullableStringAdapter.fromJson(reader)
                4 -> bio = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} yields a request with every field null.
        return UpdateProfileRequest(displayName, photoUrl, coverUrl, fcmToken, bio)
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        // Null fields are handed to the adapter as nulls; whether the name and null then appear in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value.coverUrl)
        writer.name("fcmToken")
        nullableStringAdapter.toJson(writer, value.fcmToken)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateProfileRequest)"
    }
}
