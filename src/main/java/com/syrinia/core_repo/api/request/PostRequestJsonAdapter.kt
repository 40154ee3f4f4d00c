/*
 * Reads and writes PostRequest as a two-key JSON object, mapping postType to "targetType".
 * fromJson collects null and missing errors in a set and throws them together. It then calls the
 * constructor with or without postType, depending on whether that key appeared.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [PostRequest].
 *
 * An absent `"targetType"` key keeps the default of [PostRequest.postType].
 */
class PostRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostRequest>() {

    private val options = JsonReader.Options.of("targetId", "targetType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetId")

    override fun fromJson(reader: JsonReader): PostRequest? {
        // Begins the object and yields the initial set of errors
        var errors = emptySet<String>().also { reader.beginObject() }
        var targetId: String? = null
        var postType: String? = null
        var targetIdSet = false
        var postTypeSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    targetId = stringAdapter.fromJson(reader)
                    if (targetId == null) {
                        errors = errors + Util.unexpectedNull("targetId", "targetId", reader).message.orEmpty()
                        // Set only on null, so an explicit null targetId is reported as an
                        // unexpected null and not also as missing.
                        targetIdSet = true
                    }
                }
                1 -> {
                    postType = stringAdapter.fromJson(reader)
                    if (postType == null) {
                        errors = errors + Util.unexpectedNull("postType", "targetType", reader).message.orEmpty()
                    }
                    // Raised on presence even when the value is null; a null has already queued an
                    // error, so only a non-null targetType reaches the constructor.
                    postTypeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (!targetIdSet && targetId == null) {
            errors = errors + Util.missingProperty("targetId", "targetId", reader).message.orEmpty()
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: {"targetId":"42"} leaves postTypeSet false and builds PostRequest("42") with
        // postType "FORUM_ITEM"; adding "targetType":"X" passes X instead.
        return if (postTypeSet) {
            PostRequest(targetId = targetId!!, postType = postType!!)
        } else {
            PostRequest(targetId = targetId!!)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostRequest?) {
        // A null request throws; nullSafe() is needed to write JSON null.
        val value = value_ ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("targetId")
        stringAdapter.toJson(writer, value.targetId)
        writer.name("targetType")
        // postType is always written, so the default value is sent explicitly rather than omitted.
        stringAdapter.toJson(writer, value.postType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostRequest)"
}
