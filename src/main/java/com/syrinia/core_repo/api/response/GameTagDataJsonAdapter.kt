/*
 * Reads and writes GameTagData as a JSON object with a required "gameId" string and an optional
 * "name". fromJson scans the keys once and skips unknown ones. A null or absent gameId is
 * collected into a single JsonDataException, thrown after the object closes. A one-bit mask then
 * decides whether name is passed or left to the data class default. toJson writes gameId and then
 * name.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameTagDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameTagData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("gameId",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(GameTagData)"
    override fun fromJson(reader: JsonReader): GameTagData {
        var gameId: String? = null
        var name: String? = null
        var missingProperty: Set<String> = emptySet()
        var gameIdMissing = false
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val gameIdValue = stringAdapter.fromJson(reader)
                    // A JSON null is queued as an error and flagged, so the absence check after
                    // the loop does not add a second message for gameId.
                    if (gameIdValue == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("gameId",
                            "gameId", reader).message.orEmpty()
                        gameIdMissing = true
                    } else {
                        gameId = gameIdValue
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value is null, so an explicit null and an
                    // absent key take different branches below.
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // For input such as {"name":"x"}, gameId was never seen, so its missing message is added
        // and the throw below fires.
        if (gameId == null && !gameIdMissing) {
            missingProperty = missingProperty + Util.missingProperty(
                "gameId",
                "gameId",
                reader
            ).message.orEmpty()
        }
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // -3 is -1 with bit 1 cleared, so {"gameId":"g1","name":null} takes this branch.
        // {"gameId":"g1"} keeps -1 and falls back to the constructor default, which is also null.
        return if (mask0 == -3) {
            GameTagData(
                gameId = gameId!!,
                name = name
            )
        } else {
            GameTagData(
                gameId = gameId!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GameTagData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()    }
}
