/*
 * Converts PublishRequest to and from JSON with Moshi. fromJson reads keys by their index in
 * options and treats gameId and content as required, while the other three accept null. Every null
 * or missing required value goes into a set, and the set is thrown as one JsonDataException before
 * the constructor runs. Optional values that never appeared stay null and are passed explicitly,
 * and toJson writes all five keys in the same order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [PublishRequest].
 *
 * Maps [PublishRequest.message] to the JSON key `"content"`, [PublishRequest.iso3LangCode]
 * to `"lang"` and [PublishRequest.linkInfo] to `"link"`.
 */
class PublishRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublishRequest>() {

    /**
     * The when branches in fromJson are numbered by this order, so keys cannot be reordered
     * without renumbering those branches.
     */
    private val options = JsonReader.Options.of("gameId", "content", "photoUrl", "lang", "link")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "photoUrl")
    /**
     * Resolved when this adapter is built, so the given Moshi instance must already be able to
     * supply an adapter for LinkInfo.
     */
    private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo> = moshi.adapter(LinkInfo::class.java, emptySet(), "linkInfo")

    override fun fromJson(reader: JsonReader): PublishRequest? {
        // Begins the object and yields the initial set of errors
        var errors = emptySet<String>().also { reader.beginObject() }
        var gameId: String? = null
        var message: String? = null
        var photoUrl: String? = null
        var iso3LangCode: String? = null
        var linkInfo: LinkInfo? = null
        var gameIdSet = false
        var messageSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = stringAdapter.fromJson(reader)
                    if (gameId == null) {
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        // Marks that the null has been reported, which keeps the missing-property
                        // check below from adding a second message.
                        gameIdSet = true
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        errors = errors + Util.unexpectedNull("message", "content", reader).message.orEmpty()
                        messageSet = true
                    }
                }
                // There is no presence flag: absence and explicit null both end as null, and
                // photoUrl has no constructor default, so null is passed either way.
                2 -> photoUrl = nullableStringAdapter.fromJson(reader)

                // lang and link default to null in the constructor, so passing null for an absent
                // key matches leaving it out.
                3 -> iso3LangCode = nullableStringAdapter.fromJson(reader)

                4 -> linkInfo = nullableLinkInfoAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (!gameIdSet && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }
        // Example: {"gameId":"g"} adds a missing-property error for message that names JSON key
        // content; {"gameId":"g","content":null} carries only the unexpected-null error from the
        // loop.
        if (!messageSet && message == null) {
            errors = errors + Util.missingProperty("message", "content", reader).message.orEmpty()
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The error check above guarantees gameId and message are non-null, so the !! calls cannot
        // throw.
        return PublishRequest(
            gameId = gameId!!,
            message = message!!,
            photoUrl = photoUrl,
            iso3LangCode = iso3LangCode,
            linkInfo = linkInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublishRequest?) {
        // Null requests throw; wrap the adapter in nullSafe() to write JSON null.
        val value = value_ ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("content")
        stringAdapter.toJson(writer, value.message)
        writer.name("photoUrl")
        // Nullable values are still named; the writer's serializeNulls setting decides whether a
        // null pair is written or dropped.
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.iso3LangCode)
        writer.name("link")
        nullableLinkInfoAdapter.toJson(writer, value.linkInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublishRequest)"
}
