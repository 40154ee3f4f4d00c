/*
 * Converts between InviterData values and JSON objects keyed id, displayName, avatarPhotoUrl,
 * isSubscribed and isOfficial, with id mapped to userId and displayName to name. fromJson matches
 * each key against the options table and keeps the value in a local. It holds back all failures
 * until the object is closed, so one exception lists every problem. toJson writes the five keys in
 * the same fixed order, and both directions reuse the delegate adapters fetched from Moshi once,
 * at construction.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviterDataJsonAdapter(moshi: Moshi) : JsonAdapter<InviterData>() {
    /**
     * The position of each name is the index the when branches in fromJson match: 0 is id and 4 is
     * isOfficial. Reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "avatarPhotoUrl", "isSubscribed", "isOfficial")

    /**
     * Shared by id and displayName. Both are required, so a JSON null read through it is recorded
     * as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSubscribed")

    override fun fromJson(reader: JsonReader): InviterData {
        var userId: String? = null
        var name: String? = null
        var avatar: String? = null
        var isSubscribed: Boolean? = null
        var isOfficial: Boolean? = null
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<Throwable> = emptySet()
        // These flags tell a key that arrived as null apart from a key that never appeared, so a
        // null field is not also reported as missing.
        var userIdNull = false
        var nameNull = false
        var isSubscribedNull = false
        var isOfficialNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but any error already recorded for it
            // stays in the set.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        errors = errors + Util.unexpectedNull("userId", "id", reader)
                        userIdNull = true
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        errors = errors + Util.unexpectedNull("name", "displayName", reader)
                        nameNull = true
                    }
                }
                2 -> {
                    // avatarPhotoUrl is optional: a null value and an absent key both leave avatar
                    // null with no error.
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    isSubscribed = booleanAdapter.fromJson(reader)
                    if (isSubscribed == null) {
                        errors = errors + Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
                        isSubscribedNull = true
                    }
                }
                4 -> {
                    isOfficial = booleanAdapter.fromJson(reader)
                    if (isOfficial == null) {
                        errors = errors + Util.unexpectedNull("isOfficial", "isOfficial", reader)
                        isOfficialNull = true
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"u1","displayName":null} already holds an unexpected-null error for name.
        // These checks add missing-property errors for isSubscribed and isOfficial, and the
        // message joins all three with newlines.
        if (!userIdNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "id", reader)
        }
        if (!nameNull && name == null) {
            errors = errors + Util.missingProperty("name", "displayName", reader)
        }
        if (!isSubscribedNull && isSubscribed == null) {
            errors = errors + Util.missingProperty("isSubscribed", "isSubscribed", reader)
        }
        if (!isOfficialNull && isOfficial == null) {
            errors = errors + Util.missingProperty("isOfficial", "isOfficial", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every path that leaves a required local null also adds an error, so at this point the !!
        // assertions cannot fail.
        return InviterData(
            userId = userId!!,
            name = name!!,
            avatar = avatar,
            isSubscribed = isSubscribed!!,
            isOfficial = isOfficial!!
        )
    }

    override fun toJson(writer: JsonWriter, value: InviterData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatarPhotoUrl")
        // A null avatar is written as JSON null. Whether the avatarPhotoUrl name is kept then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("isOfficial")
        booleanAdapter.toJson(writer, value.isOfficial)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(InviterData)"
}
