/*
 * Converts UserPlayingRequest to and from a JSON object whose only known key is playingGameId.
 * fromJson reads the whole object before judging it, gathering each problem into a set, then
 * throws one JsonDataException with them joined by newlines. toJson writes the single key and
 * throws on a null value, which must go through nullSafe instead.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class UserPlayingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlayingRequest>() {
    /**
     * selectName returns 0 for playingGameId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playingGameId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gameId")

    override fun fromJson(reader: JsonReader): UserPlayingRequest {
        // Collects every problem found while reading, reported together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        var gameId: String? = null
        // Separates an explicit null from an absent key, so each case yields a single error.
        var gameIdWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("gameId", "playingGameId", reader).message.orEmpty()
                        gameIdWasNull = true
                    } else {
                        gameId = value
                    }
                }

                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this adds a missing-property error; for {"playingGameId":null} it adds nothing,
        // since the null error is already recorded.
        if (gameId == null && !gameIdWasNull) {
            errors = errors + Util.missingProperty("gameId", "playingGameId", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty error set means gameId was read, so this assertion cannot fail.
        return UserPlayingRequest(gameId!!)
    }

    override fun toJson(writer: JsonWriter, value: UserPlayingRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playingGameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("UserPlayingRequest").append(')') }
}
