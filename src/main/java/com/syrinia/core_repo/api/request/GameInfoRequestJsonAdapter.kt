package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

/**
 * Adapter for serializing and deserializing [GameInfoRequest] JSON objects
 * using Moshi.
 *
 * @property[options][JsonReader.Options] A collection of strings representing the JSON object
 * property names.
 * @property[stringAdapter][JsonAdapter] An adapter to serialize and deserialize properties that
 * are [String].
 */
public class GameInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameInfoRequest>() {

    /**
     * Index order must match the when branches below: 0 gameId, 1 name, 2 icon. Keys match the
     * property names one to one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "name", "icon")

    /**
     * One String adapter serves all three properties, although the last argument names only
     * gameId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "gameId"
    )

    /**
     * [JsonAdapter.fromJson] implementation to deserialize [String] JSON objects
     * to [GameInfoRequest] object.
     *
     * @param[reader][JsonReader] The [JsonReader] used to deserialize the JSON objects.
     *
     * @return [GameInfoRequest] object instance with the deserialized properties.
     */
    override fun fromJson(reader: JsonReader): GameInfoRequest {
        var gameId: String? = null

        var name: String? = null

        var icon: String? = null

        // Problems are collected across the whole object and thrown as one exception after
        // endObject.
        var missingProperty: Set<*> = emptySet<String>().also { reader.beginObject() }

        var gameIdSet = false

        var nameSet = false

        var iconSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Setting the flag after recording a null keeps the post-loop check from
                        // listing this property twice.
                        missingProperty = missingProperty + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()

                        gameIdSet = true
                    } else {
                        gameId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("name", "name", reader).message.orEmpty()

                        nameSet = true
                    } else {
                        name = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("icon", "icon", reader).message.orEmpty()

                        iconSet = true
                    } else {
                        icon = value
                    }
                }

                -1 -> {
                    // Unlisted keys are skipped with their values, so extra fields are tolerated.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached only when the key never appeared; a key present with null was handled in the
        // loop.
        if (gameId == null && gameIdSet.not()) {
            missingProperty = missingProperty + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }

        if (name == null && nameSet.not()) {
            missingProperty = missingProperty + Util.missingProperty("name", "name", reader).message.orEmpty()
        }

        if (icon == null && iconSet.not()) {
            missingProperty = missingProperty + Util.missingProperty("icon", "icon", reader).message.orEmpty()
        }

        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        // Reached only with an empty set. The !! throws if a property was neither read nor
        // recorded.
        return GameInfoRequest(
            gameId = gameId!!,

            name = name!!,

            icon = icon!!,
        )
    }

    /**
     * [JsonAdapter.toJson] implementation to serialize [GameInfoRequest] object into a [JsonWriter].
     *
     * @param[writer][JsonWriter] [JsonWriter] used to serialize the JSON object.
     * @param[value][GameInfoRequest]? The [GameInfoRequest] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: GameInfoRequest?) {
        if (value == null) {
            // Null is rejected; wrap with nullSafe() to write nullable values.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the order gameId, name, icon.
        writer.beginObject()

        writer.name("gameId")

        stringAdapter.toJson(writer, value.gameId)

        writer.name("name")

        stringAdapter.toJson(writer, value.name)

        writer.name("icon")

        stringAdapter.toJson(writer, value.icon)

        writer.endObject()
    }

    /**
     * Override of [Any.toString] method to show a human-readable version of this [JsonAdapter].
     *
     * @return [GameInfoRequestJsonAdapter] type name as a [String].
     */
    override fun toString(): String = "GeneratedJsonAdapter(GameInfoRequest)"
}
